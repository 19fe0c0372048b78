/*
 * Hands out EntitlementsRequestSerializer.INSTANCE as the serializer for EntitlementsRequest.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class EntitlementsRequestCompanion {
    public final KSerializer<EntitlementsRequest> serializer() {
        return EntitlementsRequestSerializer.INSTANCE;
    }
}
