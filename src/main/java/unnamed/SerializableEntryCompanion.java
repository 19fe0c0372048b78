/*
 * Hands out the single shared SerializableEntrySerializer.INSTANCE as the KSerializer for
 * SerializableEntry.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializableEntryCompanion {
    public final KSerializer<SerializableEntry> serializer() {
        return SerializableEntrySerializer.INSTANCE;
    }
}
