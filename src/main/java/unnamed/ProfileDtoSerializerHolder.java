/*
 * Gives access to the shared ProfileDtoSerializer singleton and returns that same instance on
 * every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ProfileDtoSerializerHolder {
    public final KSerializer<ProfileDto> serializer() {
        return ProfileDtoSerializer.INSTANCE;
    }
}
