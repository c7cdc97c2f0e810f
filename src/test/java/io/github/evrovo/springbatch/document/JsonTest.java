/*
 * Checks that a plain ObjectMapper writes both document types as an exact JSON string and reads
 * that string back to an equal object. The instance fixture is shared by the MongoDB and XML
 * tests.
 */
package io.github.evrovo.springbatch.document;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Date;

import org.junit.jupiter.api.Test;

class JsonTest {

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Package-private and static so the other test classes in this package can build the same
     * fixture.
     */
    static JobInstanceDocument newJobInstance() {
        final JobInstanceDocument instance = new JobInstanceDocument();
        instance.setJobInstanceId(1L);
        instance.setJobName("job");
        instance.setJobKey("key");
        return instance;
    }

    /**
     * Each parameter under its name in insertion order, null fields left out, a DATE as GMT text;
     * it reads back equal, unknown properties ignored and absent ones null.
     */
    @Test
    void jobParameters() throws Exception {
        final JobParametersDocument parameters = new JobParametersDocument();
        parameters.put("b", new JobParameterDocument("x", null, null, null, true));
        // Putting "a" after "b" shows that output follows insertion order, not key order.
        parameters.put("a", new JobParameterDocument(null, new Date(1700000000123L), 7L, 1.5, false));
        final String json = this.mapper.writeValueAsString(parameters);
        assertEquals("{\"b\":{\"STRING\":\"x\",\"identifying\":true},\"a\":{\"DATE\":"
                + "\"2023-11-14T22:13:20.123+0000\",\"LONG\":7,\"DOUBLE\":1.5,\"identifying\":false}}", json);
        assertEquals(parameters, this.mapper.readValue(json, JobParametersDocument.class));
        // With "identifying" absent, the expected value has null rather than false, so the flag is
        // a nullable wrapper; "other" is unknown and must not cause a failure.
        assertEquals(new JobParameterDocument(null, null, 3L, null, null),
                this.mapper.readValue("{\"LONG\":3,\"other\":1}", JobParameterDocument.class));
    }

    @Test
    void jobInstance() throws Exception {
        final JobInstanceDocument instance = newJobInstance();
        final String json = this.mapper.writeValueAsString(instance);
        // Keys follow the order jobInstanceId, jobName, jobKey, and the comparison is on the exact
        // string.
        assertEquals("{\"jobInstanceId\":1,\"jobName\":\"job\",\"jobKey\":\"key\"}", json);
        assertEquals(instance, this.mapper.readValue(json, JobInstanceDocument.class));
    }

}
