/*
 * Maps TourDisplayType to and from the strings "banner" and "swipe", encoded as a primitive string
 * in kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object TourCollectionDisplayTypeSerializer : KSerializer<TourDisplayType> {
    override val descriptor: SerialDescriptor =
        kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("tours-collection-display-type", kotlinx.serialization.descriptors.PrimitiveKind.STRING)

    /**
     * Any unrecognized string decodes to Banner instead of throwing, so unknown values still yield
     * a display type.
     */
    override fun deserialize(decoder: Decoder): TourDisplayType {
        return when (decoder.decodeString()) {
            "banner" -> TourDisplayType.Banner
            "swipe" -> TourDisplayType.Swipe
            else -> TourDisplayType.Banner
        }
    }

    override fun serialize(encoder: Encoder, value: TourDisplayType) {
        encoder.encodeString(
            when (value) {
                TourDisplayType.Banner -> "banner"
                TourDisplayType.Swipe -> "swipe"
            }
        )
    }
}
