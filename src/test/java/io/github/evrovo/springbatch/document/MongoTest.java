/*
 * Writes each document type with a MappingMongoConverter, compares the result with an expected
 * BSON Document, then reads it back to an equal object. No database is involved; the converter
 * only maps between objects and Documents.
 */
package io.github.evrovo.springbatch.document;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;
import java.util.Map;

import org.bson.Document;
import org.junit.jupiter.api.Test;
import org.springframework.data.mongodb.core.convert.MappingMongoConverter;
import org.springframework.data.mongodb.core.convert.NoOpDbRefResolver;
import org.springframework.data.mongodb.core.mapping.MongoMappingContext;

class MongoTest {

    /**
     * NoOpDbRefResolver and a fresh mapping context let the converter work without a MongoDB
     * connection.
     */
    private final MappingMongoConverter converter = new MappingMongoConverter(
            NoOpDbRefResolver.INSTANCE, new MongoMappingContext());

    private Document write(final Object source) {
        final Document document = new Document();
        this.converter.write(source, document);
        // The converter adds a _class type hint; removing it lets the expected Documents list only
        // the mapped fields.
        document.remove("_class");
        return document;
    }

    /**
     * Keys STRING, DATE, LONG, DOUBLE and identifying; read back equal through the persistence
     * constructor, and keys that a document lacks read as null.
     */
    @Test
    void jobParameter() {
        final Date date = new Date(1700000000123L);
        final JobParameterDocument parameter = new JobParameterDocument("x", date, 7L, 1.5, true);
        final Document document = write(parameter);
        // Document equality compares the underlying maps, so the key order from Map.of does not
        // matter. The date is stored as a Date object, not as text as in JSON and XML.
        assertEquals(new Document(Map.of("STRING", "x", "DATE", date, "LONG", 7L, "DOUBLE", 1.5,
                "identifying", true)), document);
        assertEquals(parameter, this.converter.read(JobParameterDocument.class, document));
        // A Document with only LONG must map STRING, DATE, DOUBLE and identifying to null, not to
        // defaults.
        assertEquals(new JobParameterDocument(null, null, 3L, null, null),
                this.converter.read(JobParameterDocument.class, new Document("LONG", 3L)));
    }

    @Test
    void jobInstance() {
        final JobInstanceDocument instance = JsonTest.newJobInstance();
        final Document document = write(instance);
        assertEquals(new Document(Map.of("jobInstanceId", 1L, "jobName", "job", "jobKey", "key")), document);
        // The read uses the Document without _class, so the target type comes only from the class
        // argument.
        assertEquals(instance, this.converter.read(JobInstanceDocument.class, document));
    }

}
