/*
 * Encodes and decodes ContwisePoiResponse as a nine-element structure through
 * kotlinx.serialization. The descriptor built once in init fixes the element names and their
 * order. childSerializers, deserialize and serialize all address elements by those same indices.
 * Photos and opening hours take their serializers from ContwisePoiResponse's lazy child serializer
 * array, while the other elements use built-in serializers or PoiContactSerializer. Decoding
 * records which elements it read in a bit mask and hands that mask to the constructor.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object ContwisePoiResponseSerializer : GeneratedSerializer<ContwisePoiResponse> {
    override val descriptor: SerialDescriptor

    init {
        /*
         0  id
         1  lat
         2  lng
         3  title
         4  description
         5  contact
         6  photos
         7  openingHours
         8  openingHoursNote
        */
        val n = "com.brinefen.tour.network.impl.v2.response.component.ContwisePoiResponse"
        // The last argument is the element count and must match the nine addElement calls below.
        val pgsd = PluginGeneratedSerialDescriptor(n, this, 9)
        pgsd.addElement("id", false)
        pgsd.addElement("lat", false)
        pgsd.addElement("lng", false)
        pgsd.addElement("title", false)
        pgsd.addElement("description", false)
        pgsd.addElement("contact", false)
        // True marks photos and opening hours as optional, so input may omit them. Every other
        // element is flagged as required, even where its value type is nullable.
        pgsd.addElement("photos", true)
        pgsd.addElement("openingHours", true)
        pgsd.addElement("openingHoursNote", false)
        descriptor = pgsd
    }

    /**
     * The array order must match the descriptor indices. Entries 6 and 7 are read from the lazy
     * array at those same indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = ContwisePoiResponse.childSerializers
        val latSerializer: KSerializer<*> = Double.serializer().nullable
        val lngSerializer: KSerializer<*> = Double.serializer().nullable
        val photosSerializer: KSerializer<*> = lazySerializers[6].value
        val openingHoursSerializer: KSerializer<*> = lazySerializers[7].value
        val contactSerializer: KSerializer<*> = PoiContactSerializer.nullable
        return arrayOf(
            Long.serializer(),
            latSerializer,
            lngSerializer,
            String.serializer(),
            String.serializer().nullable,
            contactSerializer,
            photosSerializer,
            openingHoursSerializer,
            String.serializer().nullable,
        )
    }

    override fun deserialize(decoder: Decoder): ContwisePoiResponse {
        val pgsd: SerialDescriptor = this.descriptor
        val composite = decoder.beginStructure(pgsd)
        val lazySerializers = ContwisePoiResponse.childSerializers
        var seen: Int
        var id: Long
        var lat: Double?
        var lng: Double?
        var title: String?
        var description: String?
        var contact: PoiContact?
        var photos: List<*>?
        var openingHours: List<*>?
        var openingHoursNote: String?
        if (composite.decodeSequentially()) {
            // This path runs only when the decoder reports that elements arrive in descriptor
            // order. Each element is then read once by its fixed index, with null as its previous
            // value.
            id = composite.decodeLongElement(pgsd, 0)
            lat = composite.decodeNullableSerializableElement(pgsd, 1, Double.serializer(), null)
            lng = composite.decodeNullableSerializableElement(pgsd, 2, Double.serializer(), null)
            title = composite.decodeStringElement(pgsd, 3)
            description = composite.decodeNullableSerializableElement(pgsd, 4, String.serializer(), null)
            contact = composite.decodeNullableSerializableElement(pgsd, 5, PoiContactSerializer, null)
            photos = composite.decodeSerializableElement(pgsd, 6, lazySerializers[6].value as DeserializationStrategy<List<*>>, null)
            openingHours = composite.decodeSerializableElement(pgsd, 7, lazySerializers[7].value as DeserializationStrategy<List<*>>, null)
            openingHoursNote = composite.decodeNullableSerializableElement(pgsd, 8, String.serializer(), null)
            // 511 is 0x1FF, the nine low bits set, which marks every element as present.
            seen = 511
        } else {
            // Here elements may arrive in any order or be absent. Values start at zero or null,
            // and the loop reads until the decoder returns -1.
            var reading = true
            seen = 0
            id = 0L
            lat = null
            lng = null
            title = null
            description = null
            contact = null
            photos = null
            openingHours = null
            openingHoursNote = null
            while (reading) {
                // Each branch sets bit 1 shl index, and any index above 8 throws
                // UnknownFieldException. For example, input holding only id and title leaves seen
                // = 1 or 8 = 9.
                when (val index = composite.decodeElementIndex(pgsd)) {
                    -1 -> reading = false
                    0 -> {
                        id = composite.decodeLongElement(pgsd, 0)
                        seen = seen or 1
                    }
                    1 -> {
                        // The current value is passed in as the previous one, so if a key repeats
                        // the decoder is handed the earlier result.
                        lat = composite.decodeNullableSerializableElement(pgsd, 1, Double.serializer(), lat)
                        seen = seen or 2
                    }
                    2 -> {
                        lng = composite.decodeNullableSerializableElement(pgsd, 2, Double.serializer(), lng)
                        seen = seen or 4
                    }
                    3 -> {
                        title = composite.decodeStringElement(pgsd, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        description = composite.decodeNullableSerializableElement(pgsd, 4, String.serializer(), description)
                        seen = seen or 0x10
                    }
                    5 -> {
                        contact = composite.decodeNullableSerializableElement(pgsd, 5, PoiContactSerializer, contact)
                        seen = seen or 0x20
                    }
                    6 -> {
                        photos = composite.decodeSerializableElement(pgsd, 6, lazySerializers[6].value as DeserializationStrategy<List<*>>, photos)
                        seen = seen or 0x40
                    }
                    7 -> {
                        openingHours = composite.decodeSerializableElement(pgsd, 7, lazySerializers[7].value as DeserializationStrategy<List<*>>, openingHours)
                        seen = seen or 0x80
                    }
                    8 -> {
                        openingHoursNote = composite.decodeNullableSerializableElement(pgsd, 8, String.serializer(), openingHoursNote)
                        seen = seen or 0x100
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
        }
        // endStructure follows all element reads on both paths so the decoder can close the
        // structure.
        composite.endStructure(pgsd)
        // Absent elements are left at zero or null here, so the mask travels with the values to
        // the constructor.
        return ContwisePoiResponse(seen, id, lat, lng, title, description, contact, photos, openingHours, openingHoursNote)
    }

    override fun serialize(encoder: Encoder, value: ContwisePoiResponse) {
        val pgsd: SerialDescriptor = this.descriptor
        val composite = encoder.beginStructure(pgsd)
        val lazySerializers = ContwisePoiResponse.childSerializers
        val openingHours = value.openingHours
        val photos = value.photos
        composite.encodeLongElement(pgsd, 0, value.id)
        composite.encodeNullableSerializableElement(pgsd, 1, Double.serializer(), value.lat)
        composite.encodeNullableSerializableElement(pgsd, 2, Double.serializer(), value.lng)
        composite.encodeStringElement(pgsd, 3, value.title)
        composite.encodeNullableSerializableElement(pgsd, 4, String.serializer(), value.description)
        composite.encodeNullableSerializableElement(pgsd, 5, PoiContactSerializer, value.contact)
        // Photos are skipped when they equal an empty list, unless the encoder asks for defaults.
        // A non-empty or null list is always written.
        if (composite.shouldEncodeElementDefault(pgsd, 6) || photos != emptyList<Any>()) {
            composite.encodeSerializableElement(pgsd, 6, lazySerializers[6].value as SerializationStrategy<List<*>>, photos)
        }
        // Opening hours follow the same rule as photos.
        if (composite.shouldEncodeElementDefault(pgsd, 7) || openingHours != emptyList<Any>()) {
            composite.encodeSerializableElement(pgsd, 7, lazySerializers[7].value as SerializationStrategy<List<*>>, openingHours)
        }
        composite.encodeNullableSerializableElement(pgsd, 8, String.serializer(), value.openingHoursNote)
        composite.endStructure(pgsd)
    }
}
