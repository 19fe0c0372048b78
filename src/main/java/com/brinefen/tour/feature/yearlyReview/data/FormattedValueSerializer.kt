/*
 * Encodes FormattedValues.ElevationValue as a structure with two string elements, "value" at index
 * 0 and "unit" at index 1. Serialization writes both in index order. Deserialization reads element
 * indices until the decoder reports DECODE_DONE, so fields may arrive in any order. It then
 * requires both fields before building the value, so the two methods must keep using the same
 * descriptor indices.
 */
package com.brinefen.tour.feature.yearlyReview.data

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder.Companion.DECODE_DONE
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

import mv.FormattedValues

object FormattedValueSerializer : KSerializer<FormattedValues.ElevationValue> {

    /**
     * The order of these element calls fixes the indices 0 and 1 used below; swapping them would
     * swap the fields in every encoded payload.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("FormattedValue") {
        element<String>("value")
        element<String>("unit")
    }

    override fun deserialize(decoder: Decoder): FormattedValues.ElevationValue {
        val dec = decoder.beginStructure(descriptor)

        var value: String? = null
        var unit: String? = null

        // A repeated key simply overwrites the earlier value, and any index outside 0 and 1
        // throws.
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                DECODE_DONE -> break@loop
                0 -> value = dec.decodeStringElement(descriptor, index)
                1 -> unit = dec.decodeStringElement(descriptor, index)
                else -> throw SerializationException("Unexpected index $index")
            }
        }

        dec.endStructure(descriptor)

        // Both fields are required; for example, input carrying only "value":"1200" fails with
        // "Missing unit".
        if (value == null) throw SerializationException("Missing value")
        if (unit == null) throw SerializationException("Missing unit")
        return FormattedValues.ElevationValue(value = value, unit = unit)
    }

    override fun serialize(encoder: Encoder, value: FormattedValues.ElevationValue) {
        val enc = encoder.beginStructure(descriptor)
        enc.encodeStringElement(descriptor, 0, value.value)
        enc.encodeStringElement(descriptor, 1, value.unit)
        enc.endStructure(descriptor)
    }
}
