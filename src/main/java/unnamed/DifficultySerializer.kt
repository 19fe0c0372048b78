package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/** Difficulty on the wire as its id: 1 Easy, 2 Medium, 3 Hard (the mapping the callers use). */
object DifficultySerializer : KSerializer<Difficulty> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor(Difficulty::class.java.name, PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: Difficulty) = encoder.encodeInt(value.ordinal + 1)

    override fun deserialize(decoder: Decoder): Difficulty = Difficulty.entries[decoder.decodeInt() - 1]
}
