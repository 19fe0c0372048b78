/*
 * Hands out the shared CategoryEntrySerializer instance as the KSerializer for CategoryEntry.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CategoryEntrySerializerHolder {
    public final KSerializer<CategoryEntry> serializer() {
        return CategoryEntrySerializer.INSTANCE;
    }
}
