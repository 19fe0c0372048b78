package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the shared UserProfileResponseSerializer, typed for UserProfileResponse.
 */
public final class SerializerHolder6 {
    public final KSerializer<UserProfileResponse> serializer() {
        return UserProfileResponseSerializer.INSTANCE;
    }
}
