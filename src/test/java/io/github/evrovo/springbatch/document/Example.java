/*
 * Builds three sample job parameters and one job instance, then prints them through Jackson, JAXB
 * and the Spring Data MongoDB converter in turn. The same objects pass through all three mappers
 * unchanged, so the outputs can be compared side by side.
 */
package io.github.evrovo.springbatch.document;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.bson.Document;
import org.springframework.data.mongodb.core.convert.MappingMongoConverter;
import org.springframework.data.mongodb.core.convert.NoOpDbRefResolver;
import org.springframework.data.mongodb.core.mapping.MongoMappingContext;

/**
 * Prints job parameters and a job instance as JSON, as XML and as MongoDB documents.
 */
public class Example {

    public static void main(final String[] args) throws Exception {
        final JobParametersDocument parameters = new JobParametersDocument();
        // The five constructor arguments are, in order, the STRING, DATE, LONG and DOUBLE values
        // and the identifying flag; each parameter here sets one value and leaves the rest null.
        parameters.put("name", new JobParameterDocument("nightly", null, null, null, true));
        parameters.put("runDate", new JobParameterDocument(null, new Date(1700000000123L), null, null, true));
        parameters.put("chunk", new JobParameterDocument(null, null, 100L, null, false));
        final JobInstanceDocument instance = new JobInstanceDocument();
        instance.setJobInstanceId(1L);
        instance.setJobName("importJob");
        instance.setJobKey("5f3c7a9e");

        final ObjectMapper mapper = new ObjectMapper();
        System.out.println("JSON:");
        System.out.println(mapper.writeValueAsString(parameters));
        System.out.println(mapper.writeValueAsString(instance));

        final Marshaller marshaller = JAXBContext
                .newInstance(JobParameterDocument.class, JobInstanceDocument.class).createMarshaller();
        // As a fragment, each marshal call writes no XML declaration, so several roots can share
        // standard output.
        marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
        System.out.println("XML:");
        // Only the parameter and instance classes are in the JAXB context, so the parameters map
        // is written one value at a time rather than as a whole.
        for (final JobParameterDocument parameter : parameters.values()) {
            marshaller.marshal(parameter, System.out);
            System.out.println();
        }
        marshaller.marshal(instance, System.out);
        System.out.println();

        final MappingMongoConverter converter = new MappingMongoConverter(
                NoOpDbRefResolver.INSTANCE, new MongoMappingContext());
        System.out.println("MongoDB:");
        // The converter adds a _class type hint, which appears in the printed JSON of each
        // document.
        for (final Object document : new Object[] {parameters, instance}) {
            final Document bson = new Document();
            converter.write(document, bson);
            System.out.println(bson.toJson());
        }
    }

}
