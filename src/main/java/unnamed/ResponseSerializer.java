/*
 * Returns the single shared serializer instance used for Response values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResponseSerializer {
    public final KSerializer<Response> serializer() {
        return ResponseGeneratedSerializer.INSTANCE;
    }
}
