/*
 * Returns the single WrapperSerializer.INSTANCE as the Wrapper serializer on every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class WrapperSerializerProvider {
    public final KSerializer<Wrapper> serializer() {
        return WrapperSerializer.INSTANCE;
    }
}
