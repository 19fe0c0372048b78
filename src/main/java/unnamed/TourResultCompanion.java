/*
 * Returns TourResult's serializer, taken from TourResult.Companion.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TourResultCompanion {
    public final KSerializer<TourResult> serializer() {
        return TourResult.Companion.serializer();
    }
}
