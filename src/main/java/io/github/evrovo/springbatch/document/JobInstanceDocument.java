/*
 * Holds a job instance's id, job name and job key for JSON (Jackson), MongoDB (Spring Data) and
 * XML (JAXB) mapping.
 */
package io.github.evrovo.springbatch.document;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.data.mongodb.core.mapping.Field;

/**
 * Null fields are left out of JSON output, and unknown JSON properties are skipped on read rather
 * than failing.
 */
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement(name = "jobInstance")
@XmlAccessorType(value = XmlAccessType.FIELD)
@Data
@NoArgsConstructor
public class JobInstanceDocument {

    /**
     * Each field uses the same key in JSON, in the Mongo document and as the XML element, so the
     * three forms line up name for name.
     */
    @JsonProperty("jobInstanceId")
    @Field("jobInstanceId")
    @XmlElement(name = "jobInstanceId")
    private Long jobInstanceId;

    @JsonProperty("jobName")
    @Field("jobName")
    @XmlElement(name = "jobName")
    private String jobName;

    @JsonProperty("jobKey")
    @Field("jobKey")
    @XmlElement(name = "jobKey")
    private String jobKey;

}
