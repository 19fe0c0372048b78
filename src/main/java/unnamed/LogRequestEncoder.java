/*
 * Singleton encoder that writes a log request batch as a single field, logRequest, holding the
 * batch's list of requests.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class LogRequestEncoder implements Encoder2 {
    public static final LogRequestEncoder INSTANCE;
    public static final FieldDescriptor2 LOG_REQUEST_FIELD;

    static {
        INSTANCE = new LogRequestEncoder();
        LOG_REQUEST_FIELD = FieldDescriptor2.of("logRequest");
    }

    @Override
    public void encode(Object input, Object output) throws IOException {
        LogRequestBatch batch = (LogRequestBatch)input;
        EncodingWriter writer = (EncodingWriter)output;
        // The cast to LogRequestBatchImpl throws ClassCastException for any other LogRequestBatch
        // type.
        ArrayList logRequests = ((LogRequestBatchImpl)batch).requests;
        writer.add(LOG_REQUEST_FIELD, logRequests);
    }
}
