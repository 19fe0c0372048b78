/*
 * Returns the KSerializer for xf4 held in the static field vf4.a.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider11 {
    public final KSerializer<xf4> serializer() {
        return vf4.a;
    }
}
