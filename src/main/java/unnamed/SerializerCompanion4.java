package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Accessor that returns the shared NotificationChannelSerializer for NotificationChannelDto
 * values.
 */
public final class SerializerCompanion4 {
    public final KSerializer<NotificationChannelDto> serializer() {
        return NotificationChannelSerializer.INSTANCE;
    }
}
