/*
 * Supplies the serializer exposed by StartupOfferEntity's companion object.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerProvider9 {
    public final KSerializer<StartupOfferEntity> serializer() {
        return StartupOfferEntity.Companion.serializer();
    }
}
