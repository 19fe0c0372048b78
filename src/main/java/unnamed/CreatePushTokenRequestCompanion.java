package unnamed;

import kotlinx.serialization.KSerializer;

public final class CreatePushTokenRequestCompanion {
    /**
     * Always returns the one shared CreatePushTokenRequest serializer instance.
     */
    public final KSerializer<CreatePushTokenRequest> serializer() {
        return CreatePushTokenRequest.Companion.serializer();
    }
}
