/*
 * Returns the shared ParsedPointSerializer instance as the KSerializer for ParsedPoint.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider12 {
    public final KSerializer<ParsedPoint> serializer() {
        return ParsedPointSerializer.INSTANCE;
    }
}
