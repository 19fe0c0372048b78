/*
 * Returns the shared SectionSerializer instance as the KSerializer for Section.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerAccessor2 {
    public final KSerializer<Section> serializer() {
        return SectionSerializer.INSTANCE;
    }
}
