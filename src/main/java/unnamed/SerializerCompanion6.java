/*
 * Companion accessor that returns the singleton serializer for UpdateConnectionSetting.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion6 {
    public final KSerializer<UpdateConnectionSetting> serializer() {
        return UpdateConnectionSettingSerializer.INSTANCE;
    }
}
