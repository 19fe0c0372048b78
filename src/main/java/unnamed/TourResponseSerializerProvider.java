/*
 * Returns the serializer that TourResponse3's companion supplies; this class holds no state.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TourResponseSerializerProvider {
    public final KSerializer<TourResponse3> serializer() {
        return TourResponse3.Companion.serializer();
    }
}
