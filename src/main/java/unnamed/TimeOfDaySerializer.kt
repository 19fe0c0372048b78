/*
 * Maps TimeOfDay to and from the ISO 8601 time form by converting between java.time and
 * kotlinx-datetime LocalTime. All encoding is delegated to LocalTimeIso8601Serializer.
 */
package unnamed

import kotlinx.datetime.serializers.LocalTimeIso8601Serializer
import kotlinx.datetime.toJavaLocalTime
import kotlinx.datetime.toKotlinLocalTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a [TimeOfDay] as its ISO 8601 time string, through kotlinx-datetime's serializer.
 */
object TimeOfDaySerializer : KSerializer<TimeOfDay> {
    /**
     * The library serializer's descriptor is reused, so formats see the same string-shaped time as
     * for a kotlinx LocalTime.
     */
    override val descriptor: SerialDescriptor
        get() = LocalTimeIso8601Serializer.descriptor

    /**
     * Decodes a kotlinx LocalTime first, then converts it to java.time before wrapping it, because
     * TimeOfDay holds a java.time value.
     */
    override fun deserialize(decoder: Decoder): TimeOfDay =
        TimeOfDay(LocalTimeIso8601Serializer.deserialize(decoder).toJavaLocalTime())

    override fun serialize(encoder: Encoder, value: TimeOfDay) {
        // Converts in the opposite direction, so what is written reads back through deserialize.
        LocalTimeIso8601Serializer.serialize(encoder, value.timestamp.toKotlinLocalTime())
    }
}
