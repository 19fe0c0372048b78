package unnamed;

import kotlinx.serialization.KSerializer;

/** Java name for the serializer that the serialization plugin generates for {@link EntryDto}. */
public final class EntryDtoSerializer {
    public static final KSerializer<EntryDto> INSTANCE = EntryDto.Companion.serializer();

    private EntryDtoSerializer() {
    }
}
