/*
 * Serializes a Speed as one double, its meters per second, and reads a double back into a Speed.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Writes a [Speed] as its meters per second. */
object SpeedSerializer : KSerializer<Speed> {
    /**
     * The DOUBLE kind lets formats write a speed as a plain number, e.g. 2.5 for 2.5 m/s.
     */
    override val descriptor = PrimitiveSerialDescriptor("unnamed.Speed", PrimitiveKind.DOUBLE)

    override fun serialize(encoder: Encoder, value: Speed) = encoder.encodeDouble(value.metersPerSecond)

    override fun deserialize(decoder: Decoder): Speed = Speed(decoder.decodeDouble())
}
