/*
 * Converts between SerializableLocalDate, which wraps a java.time date, and the ISO 8601 date
 * string. It delegates to kotlinx-datetime's LocalDateIso8601Serializer, converting to kotlinx's
 * LocalDate when writing and back to java.time when reading.
 */
package unnamed

import kotlinx.datetime.serializers.LocalDateIso8601Serializer
import kotlinx.datetime.toJavaLocalDate
import kotlinx.datetime.toKotlinLocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes a [SerializableLocalDate] as its ISO 8601 date string, through kotlinx-datetime's serializer.
 */
object IsoDateSerializer : KSerializer<SerializableLocalDate> {
    /**
     * Reuses the delegate's descriptor, so the encoded form is exactly that of the plain date
     * serializer.
     */
    override val descriptor: SerialDescriptor
        get() = LocalDateIso8601Serializer.descriptor

    override fun deserialize(decoder: Decoder): SerializableLocalDate =
        SerializableLocalDate(LocalDateIso8601Serializer.deserialize(decoder).toJavaLocalDate())

    override fun serialize(encoder: Encoder, value: SerializableLocalDate) {
        LocalDateIso8601Serializer.serialize(encoder, value.date.toKotlinLocalDate())
    }
}
