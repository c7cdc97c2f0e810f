/*
 * Converts between Date objects and text of the form yyyy-MM-dd'T'HH:mm:ss.SSSZ for JAXB, always
 * rendering in GMT, so the epoch marshals as "1970-01-01T00:00:00.000+0000"; parsing honours
 * whatever offset the text carries.
 */
package io.github.evrovo.springbatch.document;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public class DateXmlAdapter extends XmlAdapter<String, Date> {

    /**
     * One formatter per adapter instance is shared by both directions, so marshal and unmarshal
     * use the same pattern and zone.
     */
    private final transient SimpleDateFormat format = new SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    public DateXmlAdapter() {
        this.format.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    @Override
    public Date unmarshal(final String dateString) throws ParseException {
        return this.format.parse(dateString);
    }

    @Override
    public String marshal(final Date date) {
        return this.format.format(date);
    }

}
