/*
 * Maps parameter names to their parameter documents, keeping insertion order for serialization and
 * iteration.
 */
package io.github.evrovo.springbatch.document;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.LinkedHashMap;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobParametersDocument
extends LinkedHashMap<String, JobParameterDocument> { }
