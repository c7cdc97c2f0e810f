/*
 * Marshals each document type to an XML fragment and requires exact text. A shared helper also
 * checks that the text unmarshals to an equal object. The date adapter is then tested directly
 * with text that does not parse.
 */
package io.github.evrovo.springbatch.document;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.ParseException;
import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.junit.jupiter.api.Test;

class XmlTest {

    /**
     * Builds a new JAXB context from the object's runtime class, asserts that the object
     * round-trips, and returns the XML so the caller can check its exact form.
     */
    private String roundTrip(final Object document) throws Exception {
        final JAXBContext context = JAXBContext.newInstance(document.getClass());
        final Marshaller marshaller = context.createMarshaller();
        // A fragment has no XML declaration, so the returned string starts at the root element.
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        final StringWriter xml = new StringWriter();
        marshaller.marshal(document, xml);
        assertEquals(document, context.createUnmarshaller().unmarshal(new StringReader(xml.toString())));
        return xml.toString();
    }

    /**
     * Root jobParameter, identifying as an attribute, values as elements, a DATE as in JSON; it
     * reads back equal, and text that is not a date throws ParseException.
     */
    @Test
    void jobParameter() throws Exception {
        assertEquals("<jobParameter identifying=\"true\"><STRING>x</STRING><DATE>2023-11-14T22:13:20.123+0000"
                + "</DATE><LONG>7</LONG><DOUBLE>1.5</DOUBLE></jobParameter>",
                roundTrip(new JobParameterDocument("x", new Date(1700000000123L), 7L, 1.5, true)));
        assertThrows(ParseException.class, () -> new DateXmlAdapter().unmarshal("yesterday"));
    }

    @Test
    void jobInstance() throws Exception {
        // The instance has no attributes; all three fields are child elements in a fixed order.
        assertEquals("<jobInstance><jobInstanceId>1</jobInstanceId><jobName>job</jobName><jobKey>key</jobKey>"
                + "</jobInstance>", roundTrip(JsonTest.newJobInstance()));
    }

}
