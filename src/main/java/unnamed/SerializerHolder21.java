/*
 * Returns the single shared serializer instance for TourDetail2.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder21 {
    public final KSerializer<TourDetail2> serializer() {
        return TourDetail2Serializer.INSTANCE;
    }
}
