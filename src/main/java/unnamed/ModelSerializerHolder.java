/*
 * Returns the shared UpdateFavoriteEntryRequestSerializer instance; each call yields the same
 * object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ModelSerializerHolder {

    public final KSerializer<UpdateFavoriteEntryRequest> serializer() {
        return UpdateFavoriteEntryRequestSerializer.INSTANCE;
    }
}
