package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Written from its caller (RoutePlanner): the flags a routed path carries; the names are RoutePlanner's, no
 * file shows the JSON values. RoutePlanner expects an unknown flag to arrive as UNKOWN.
 */
@Serializable(with = RouteFlagSerializer::class)
enum class RouteFlag { HAS_STEEP_INCLINE, HAS_STEEP_DECLINE, HAS_DIFFICULT_SECTIONS, HAS_PRIVATE_ACCESS, UNKOWN }

object RouteFlagSerializer : KSerializer<RouteFlag> {
    override val descriptor = PrimitiveSerialDescriptor("unnamed.RouteFlag", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: RouteFlag) = encoder.encodeString(value.name)
    override fun deserialize(decoder: Decoder): RouteFlag =
        decoder.decodeString().let { name -> RouteFlag.entries.firstOrNull { it.name == name } ?: RouteFlag.UNKOWN }
}
