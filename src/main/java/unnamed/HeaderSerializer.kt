/*
 * Serializer for the nullable Header type, with two optional elements named "style" and
 * "close_button". Decoding reads the elements either in one fixed pass or by index. It records in
 * a bit mask which elements arrived and passes that mask to Header's constructor with the values.
 * Encoding skips an element that equals its default unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
internal object HeaderSerializer : GeneratedSerializer<Header?> {
    /**
     * The second argument of addElement marks each element optional, so input may leave out either
     * one.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("header", this, 2).apply {
            addElement("style", true)
            addElement("close_button", true)
        }

    /**
     * Element 0 takes its serializer from the first entry of Header.childSerializers, and element
     * 1 uses CloseButtonDtoSerializer, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Header.childSerializers[0]!!.value,
        CloseButtonDtoSerializer,
    )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Header? {
        var style: HeaderStyle? = null
        var closeButton: CloseButtonDto? = null
        var bitMask0: Int
        val structure = decoder.beginStructure(descriptor)
        val needMandatoryMask0 = Header.childSerializers
        // A sequential format delivers both elements in order, so each is read once and the mask
        // becomes 0b11.
        if (structure.decodeSequentially()) {
            style = structure.decodeSerializableElement(descriptor, 0, needMandatoryMask0[0]!!.value as KSerializer<HeaderStyle>, null)
            closeButton = structure.decodeSerializableElement(descriptor, 1, CloseButtonDtoSerializer, null)
            bitMask0 = 0x00000003
        } else {
            var input = true
            var index: Int
            bitMask0 = 0
            // The loop runs until decodeElementIndex returns -1, and each index seen sets its bit.
            // For example, input with only close_button yields mask 0b10. A repeated key passes
            // the earlier value back to the decoder.
            while (input) {
                index = structure.decodeElementIndex(descriptor)
                when (index) {
                    -1 -> {
                        input = false
                    }

                    0 -> {
                        style = structure.decodeSerializableElement(descriptor, 0, needMandatoryMask0[0]!!.value as KSerializer<HeaderStyle>, style)
                        bitMask0 = bitMask0 or 0x00000001
                    }

                    1 -> {
                        closeButton = structure.decodeSerializableElement(descriptor, 1, CloseButtonDtoSerializer, closeButton)
                        bitMask0 = bitMask0 or 0x00000002
                    }

                    else -> throw UnknownFieldException(index)
                }
            }
        }
        structure.endStructure(descriptor)
        // Header gets the mask with the values, so it can tell absent elements from decoded ones.
        return Header(bitMask0, style, closeButton)
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Header?) {
        // A null value throws NullPointerException here even though the type allows null.
        val header: Header = value!!
        val closeButton = header.closeButton
        val style = header.style
        val output = encoder.beginStructure(descriptor)
        val needMandatoryMask0 = Header.childSerializers
        // Style is written only if the format encodes defaults or style differs from
        // DefaultHeaderStyle.
        if (output.shouldEncodeElementDefault(descriptor, 0) || style != DefaultHeaderStyle) {
            output.encodeSerializableElement(descriptor, 0, needMandatoryMask0[0]!!.value as KSerializer<HeaderStyle>, style)
        }
        // Same rule for close_button, compared by equals against a newly built CloseButtonDto().
        if (output.shouldEncodeElementDefault(descriptor, 1) || closeButton != CloseButtonDto()) {
            output.encodeSerializableElement(descriptor, 1, CloseButtonDtoSerializer, closeButton)
        }
        output.endStructure(descriptor)
    }
}
