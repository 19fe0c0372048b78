/*
 * Returns the shared DateSerializer instance as the serializer for Holder24 values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder24 {
    public final KSerializer<Holder24> serializer() {
        return DateSerializer.instance;
    }
}
