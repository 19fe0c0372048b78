/*
 * Converts java.util.Date to and from UTC timestamp strings that carry six fractional digits and a
 * trailing Z, for use with kotlinx.serialization.
 */
package unnamed

import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DateSerializer : KSerializer<Date> {

    // Parse and format in UTC
    private val formatter = DateTimeFormatter
        .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
        .withZone(ZoneOffset.UTC)

    /**
     * Declared as a string primitive, so formats write the date as plain text.
     */
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Date {
        val dateString = decoder.decodeString()
        // The input must match the pattern exactly, including all six fraction digits and the
        // literal Z, or parsing throws; Date keeps only milliseconds, so ".123456Z" is read as
        // .123 and written back as ".123000Z".
        val instant = Instant.from(formatter.parse(dateString))
        return Date.from(instant)
    }

    override fun serialize(encoder: Encoder, value: Date) {
        val instant = value.toInstant()
        encoder.encodeString(formatter.format(instant))
    }
}
