/*
 * Wraps an element serializer so that null can be written. A non-null value is encoded as a
 * not-null mark followed by the element, and null is encoded as a null marker alone.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class NullableSerializer(val elementSerializer: KSerializer<Any>) : KSerializer<Any?> {
    /**
     * Derived from the element's descriptor, so it stays tied to the wrapped serializer.
     */
    override val descriptor: SerialDescriptor = qug(elementSerializer.descriptor)

    override fun deserialize(decoder: Decoder): Any? {
        // The mark is read first. When it is false, the element serializer is never called and the
        // result of decodeNull is returned.
        return if (decoder.decodeNotNullMark()) {
            decoder.decodeSerializableValue(elementSerializer)
        } else {
            decoder.decodeNull()
        }
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        if (value != null) {
            encoder.encodeNotNullMark()
            encoder.encodeSerializableValue(elementSerializer, value)
        } else {
            encoder.encodeNull()
        }
    }

    /**
     * Two wrappers around equal element serializers compare equal and share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as NullableSerializer
        return elementSerializer == other.elementSerializer
    }

    override fun hashCode(): Int = elementSerializer.hashCode()
}
