/*
 * Returns the single shared serializer instance used for Request values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RequestSerializer {
    public final KSerializer<Request> serializer() {
        return RequestGeneratedSerializer.INSTANCE;
    }
}
