/*
 * Serializes RadarType as a plain string.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object RadarTypeSerializer : KSerializer<RadarType> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("RadarType", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): RadarType {
        val serialized = decoder.decodeString()
        // Entries are checked in declaration order and the first match wins. A string matching
        // neither a serialName nor an alias, for example an unrecognised name, decodes to Unknown.
        return RadarType.entries.find {
            it.serialName == serialized || it.aliases.contains(serialized)
        } ?: RadarType.Unknown
    }

    override fun serialize(encoder: Encoder, value: RadarType) {
        // A null serialName is written as an empty string.
        encoder.encodeString(value.serialName ?: "")
    }
}
