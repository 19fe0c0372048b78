package unnamed;

import kotlinx.serialization.KSerializer;

public final class CreatePushTokenRequestCompanion {
    /**
     * Always returns the one shared CreatePushTokenRequestSerializer instance.
     */
    public final KSerializer<CreatePushTokenRequest> serializer() {
        return CreatePushTokenRequestSerializer.INSTANCE;
    }
}
