/*
 * Holds one job parameter as a set of typed value slots, keyed STRING, DATE, LONG and DOUBLE, plus
 * an identifying flag. The same keys are used for JSON, MongoDB and XML. Jackson and Spring Data
 * build instances through the annotated all-values constructor, while JAXB uses the no-argument
 * one and fills fields directly.
 */
package io.github.evrovo.springbatch.document;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.annotation.PersistenceConstructor;
import org.springframework.data.mongodb.core.mapping.Field;

@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@XmlRootElement(name = "jobParameter")
@XmlAccessorType(value = XmlAccessType.FIELD)
@Data
@NoArgsConstructor
public class JobParameterDocument {

    /**
     * Each slot is nullable; with NON_NULL only the slots that are set appear in JSON.
     */
    @JsonProperty("STRING")
    @Field("STRING")
    @XmlElement(name = "STRING")
    private String stringValue;

    /**
     * The JSON pattern matches DateXmlAdapter's, so JSON and XML write dates in the same layout;
     * XML goes through the adapter.
     */
    @JsonProperty("DATE")
    @Field("DATE")
    @JsonFormat(pattern = "yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    @XmlElement(name = "DATE")
    @XmlJavaTypeAdapter(DateXmlAdapter.class)
    private Date dateValue;

    @JsonProperty("LONG")
    @Field("LONG")
    @XmlElement(name = "LONG")
    private Long longValue;

    @JsonProperty("DOUBLE")
    @Field("DOUBLE")
    @XmlElement(name = "DOUBLE")
    private Double doubleValue;

    /**
     * Boxed so it can be absent; in XML it is an attribute of the jobParameter element rather than
     * a child element.
     */
    @JsonProperty("identifying")
    @Field("identifying")
    @XmlAttribute(name = "identifying")
    private Boolean identifying;

    @JsonCreator
    @PersistenceConstructor
    public JobParameterDocument(
            @JsonProperty("STRING") @Value("#root.STRING") final String stringValue,
            @JsonProperty("DATE") @Value("#root.DATE") final Date dateValue,
            @JsonProperty("LONG") @Value("#root.LONG") final Long longValue,
            @JsonProperty("DOUBLE") @Value("#root.DOUBLE") final Double doubleValue,
            @JsonProperty("identifying") @Value("#root.identifying") final Boolean identifying) {
        super();
        this.identifying = identifying;
        this.stringValue = stringValue;
        this.dateValue = dateValue;
        this.longValue = longValue;
        this.doubleValue = doubleValue;
    }

}
