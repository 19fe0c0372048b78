/*
 * Returns the one shared serializer object for SerializableEntry values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EntrySerializerProvider {

    public final KSerializer<SerializableEntry> serializer() {
        return SerializableEntrySerializer.INSTANCE;
    }
}
