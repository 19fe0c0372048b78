/*
 * Returns the shared SegmentVisibilityDtoSerializer singleton, so no serializer is created per
 * call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder18 {

    public final KSerializer<SegmentVisibilityDto> serializer() {
        return SegmentVisibilityDtoSerializer.INSTANCE;
    }
}
