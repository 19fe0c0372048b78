/*
 * Returns UserActivityDetailResponse's serializer by delegating to that class's own Companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class UserActivityDetailResponseCompanion {

    public final KSerializer<UserActivityDetailResponse> serializer() {
        return UserActivityDetailResponse.Companion.serializer();
    }
}
