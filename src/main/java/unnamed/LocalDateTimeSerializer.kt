/*
 * Delegates to kotlinx-datetime's ISO 8601 serializer for the descriptor and both directions,
 * converting between its LocalDateTime and the java.time value kept in LocalDateTimeValue's
 * dateTime.
 */
package unnamed

import kotlinx.datetime.serializers.LocalDateTimeIso8601Serializer
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toKotlinLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a [LocalDateTimeValue] as its ISO 8601 date-time string, through kotlinx-datetime's serializer.
 */
object LocalDateTimeSerializer : KSerializer<LocalDateTimeValue> {
    override val descriptor: SerialDescriptor
        get() = LocalDateTimeIso8601Serializer.descriptor

    /**
     * A string that is not a valid ISO 8601 date-time makes the delegate throw, so decoding fails
     * rather than yielding a value.
     */
    override fun deserialize(decoder: Decoder): LocalDateTimeValue =
        LocalDateTimeValue(LocalDateTimeIso8601Serializer.deserialize(decoder).toJavaLocalDateTime())

    override fun serialize(encoder: Encoder, value: LocalDateTimeValue) {
        LocalDateTimeIso8601Serializer.serialize(encoder, value.dateTime.toKotlinLocalDateTime())
    }
}
