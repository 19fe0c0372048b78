/*
 * Decodes a geometry object with a type string and a coordinates value whose shape depends on that
 * type. Polygon and MultiPolygon coordinates become typed geometries, and anything else becomes
 * UnknownGeometry. Encoding always throws, so this serializer is one-way.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonElement

object AvalancheRegionGeometrySerializer : KSerializer<AvalancheRegionGeometryDto> {
    /**
     * Polygon coordinates decode as List<List<Double>>. nestedListSerializer wraps this in one
     * more list for MultiPolygon.
     */
    private val listSerializer = ListSerializer(ListSerializer(Double.serializer()))
    private val nestedListSerializer = ListSerializer(listSerializer)

    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("AvalancheRegionGeometryDto") {
        element<String>("type")
        // Coordinates are described as a JsonElement because their real shape is only known once
        // type has been read.
        element("coordinates", JsonElement.serializer().descriptor)
    }

    override fun serialize(encoder: Encoder, value: AvalancheRegionGeometryDto) {
        throw ArgumentException("AvalancheRegionGeometryDto is decode-only")
    }

    override fun deserialize(decoder: Decoder): AvalancheRegionGeometryDto {
        val dec = decoder.beginStructure(descriptor)
        var type: String? = null
        var result: AvalancheRegionGeometryDto? = null
        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    type = dec.decodeStringElement(descriptor, 0)
                }
                1 -> {
                    // This relies on type having been decoded first. If coordinates comes before
                    // type, type is still null, and the value goes to the else branch.
                    when (type) {
                        "Polygon" -> {
                            val poly = dec.decodeSerializableElement(descriptor, 1, listSerializer)
                            result = PolygonGeometry(poly)
                        }
                        "MultiPolygon" -> {
                            val multipoly = dec.decodeSerializableElement(descriptor, 1, nestedListSerializer)
                            result = MultiPolygonGeometry(multipoly)
                        }
                        else -> {
                            // The value is still consumed so the decoder moves past it, but result
                            // stays null.
                            dec.decodeSerializableElement(descriptor, 1, JsonElement.serializer())
                            result = null
                        }
                    }
                }
                else -> throw IllegalArgumentException("Unexpected element index $index")
            }
        }

        // Every unmatched case, including a missing coordinates element, ends here as
        // UnknownGeometry with the raw type, which may be null.
        val geometry = result ?: UnknownGeometry(type)
        dec.endStructure(descriptor)
        return geometry
    }
}
