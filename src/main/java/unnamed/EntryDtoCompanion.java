/*
 * Returns the shared EntryDtoSerializer instance as the KSerializer for EntryDto.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EntryDtoCompanion {
    public final KSerializer<EntryDto> serializer() {
        return EntryDtoSerializer.INSTANCE;
    }
}
