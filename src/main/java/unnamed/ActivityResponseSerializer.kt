/*
 * Serializes and deserializes ActivityResponse through kotlinx.serialization, mapping its 18
 * properties to element indices 0–17 of one descriptor. The descriptor fixes names and order,
 * childSerializers lists one serializer per index, and deserialize and serialize read and write
 * elements by those same indices, so all four must stay in step. Decoding records which elements
 * arrived in a bit mask that goes to the ActivityResponse constructor. Encoding writes every
 * element except photos, which it skips when empty unless the format asks for defaults. The photos
 * serializer comes from position 17 of the shared ActivityResponse.serializers array.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Holds no mutable state of its own; each call keeps its progress in local variables.
 */
object `ActivityResponseSerializer`: uk7<`ActivityResponse`> {
    /**
     * The serial name and the count 18 go into the descriptor, and the count must equal the number
     * of names listed below.
     */
    override val descriptor: SerialDescriptor = xvd(
        "com.brinefen.tour.network.impl.v2.response.component.ActivityResponse",
        this,
        18
    ).apply {
        // Names are listed in index order, "id" at index 0 through "photos" at index 17, the same
        // numbers used in every decode and encode call, so inserting or moving a name shifts every
        // later index. Only "photos" passes true, and it is also the only element serialize may
        // leave out.
        b("id", false)
        b("hid", false)
        b("type", false)
        b("lat", false)
        b("lng", false)
        b("min_altitude", false)
        b("max_altitude", false)
        b("elevation_gain", false)
        b("elevation_loss", false)
        b("distance", false)
        b("time", false)
        b("title", false)
        b("title_location", false)
        b("import_reference", false)
        b("start_time", false)
        b("user", false)
        b("photos_count", false)
        b("photos", true)
    }

    /**
     * Returns one serializer per element in index order. Entries 12 and 13 wrap xth, matching the
     * nullable string decoding of titleLocation and importReference, and entry 17 is read from
     * ActivityResponse.serializers rather than built here.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // serializers is indexed by element number; only entry 17 is used here, through its value
        // property.
        val serializers = `ActivityResponse`.`serializers`
        return arrayOf(
            gda,
            xth,
            gda,
            a35,
            a35,
            gda,
            gda,
            gda,
            gda,
            gda,
            gda,
            xth,
            cvn.w(xth),
            cvn.w(xth),
            gda,
            UserResponse.serializer(),
            gda,
            serializers[17].value as KSerializer<*>
        )
    }

    /**
     * Fills 18 local variables from the decoder and builds the result from them plus the seen
     * mask; any element never read keeps its starting value of 0, 0.0 or null.
     */
    override fun deserialize(decoder: Decoder): `ActivityResponse` {
        val `descriptor` = this.descriptor
        val `structureDecoder` = decoder.beginStructure(`descriptor`)
        val serializers = `ActivityResponse`.`serializers`
        // True only when the format guarantees every element in index order, so the first branch
        // reads 0 through 17 directly without asking for indices.
        val decodeSequentially = `structureDecoder`.decodeSequentially()
        var user: UserResponse? = null
        var photos: List<Any?>? = null
        var id: Long = 0
        var hid: String? = null
        var type: Long = 0
        var lat: Double = 0.0
        var lng: Double = 0.0
        var minAltitude: Long = 0
        var maxAltitude: Long = 0
        var elevationGain: Long = 0
        var elevationLoss: Long = 0
        var distance: Long = 0
        var time: Long = 0
        var title: String? = null
        var titleLocation: String? = null
        var importReference: String? = null
        var startTime: Long = 0
        var photosCount: Long = 0
        // Bit mask with bit n set once element n has been read; it is passed as the first
        // constructor argument.
        var seen: Int = 0
        if (decodeSequentially) {
            id = `structureDecoder`.decodeLongElement(`descriptor`, 0)
            hid = `structureDecoder`.decodeStringElement(`descriptor`, 1)
            type = `structureDecoder`.decodeLongElement(`descriptor`, 2)
            lat = `structureDecoder`.decodeDoubleElement(`descriptor`, 3)
            lng = `structureDecoder`.decodeDoubleElement(`descriptor`, 4)
            minAltitude = `structureDecoder`.decodeLongElement(`descriptor`, 5)
            maxAltitude = `structureDecoder`.decodeLongElement(`descriptor`, 6)
            elevationGain = `structureDecoder`.decodeLongElement(`descriptor`, 7)
            elevationLoss = `structureDecoder`.decodeLongElement(`descriptor`, 8)
            distance = `structureDecoder`.decodeLongElement(`descriptor`, 9)
            time = `structureDecoder`.decodeLongElement(`descriptor`, 10)
            title = `structureDecoder`.decodeStringElement(`descriptor`, 11)
            titleLocation = structureDecoder.decodeNullableSerializableElement(`descriptor`, 12, xth, null) as String?
            importReference = structureDecoder.decodeNullableSerializableElement(`descriptor`, 13, xth, null) as String?
            startTime = `structureDecoder`.decodeLongElement(`descriptor`, 14)
            user = structureDecoder.decodeSerializableElement(`descriptor`, 15, UserResponse.serializer(), null) as UserResponse
            photosCount = `structureDecoder`.decodeLongElement(`descriptor`, 16)
            // The photos serializer is cast to op4 of List<Any?> here and to fvg in serialize,
            // both taken from the same entry 17.
            photos = structureDecoder.decodeSerializableElement(
                `descriptor`,
                17,
                serializers[17].value as op4<List<Any?>>,
                null
            )
            // 262143 is 2^18 − 1, all 18 bits set, because this path reads every element.
            seen = 262143
        } else {
            var continueReading = 1
            while (continueReading != 0) {
                // Elements may arrive in any order and some may be absent; -1 marks the end of the
                // structure and stops the loop.
                val index = `structureDecoder`.decodeElementIndex(`descriptor`)
                when (index) {
                    -1 -> continueReading = 0
                    0 -> {
                        id = `structureDecoder`.decodeLongElement(`descriptor`, 0)
                        // Each branch sets bit (1 shl index); for example, index 12 gives 4096 and
                        // index 17 gives 131072.
                        seen = seen or 1
                    }
                    1 -> {
                        hid = `structureDecoder`.decodeStringElement(`descriptor`, 1)
                        seen = seen or 2
                    }
                    2 -> {
                        type = `structureDecoder`.decodeLongElement(`descriptor`, 2)
                        seen = seen or 4
                    }
                    3 -> {
                        lat = `structureDecoder`.decodeDoubleElement(`descriptor`, 3)
                        seen = seen or 8
                    }
                    4 -> {
                        lng = `structureDecoder`.decodeDoubleElement(`descriptor`, 4)
                        seen = seen or 16
                    }
                    5 -> {
                        minAltitude = `structureDecoder`.decodeLongElement(`descriptor`, 5)
                        seen = seen or 32
                    }
                    6 -> {
                        maxAltitude = `structureDecoder`.decodeLongElement(`descriptor`, 6)
                        seen = seen or 64
                    }
                    7 -> {
                        elevationGain = `structureDecoder`.decodeLongElement(`descriptor`, 7)
                        seen = seen or 128
                    }
                    8 -> {
                        elevationLoss = `structureDecoder`.decodeLongElement(`descriptor`, 8)
                        seen = seen or 256
                    }
                    9 -> {
                        distance = `structureDecoder`.decodeLongElement(`descriptor`, 9)
                        seen = seen or 512
                    }
                    10 -> {
                        time = `structureDecoder`.decodeLongElement(`descriptor`, 10)
                        seen = seen or 1024
                    }
                    11 -> {
                        title = `structureDecoder`.decodeStringElement(`descriptor`, 11)
                        seen = seen or 2048
                    }
                    12 -> {
                        // The current value is passed as the previous value, so if element 12
                        // appears twice the decoder receives what was read first.
                        titleLocation = structureDecoder.decodeNullableSerializableElement(`descriptor`, 12, xth, titleLocation) as String?
                        seen = seen or 4096
                    }
                    13 -> {
                        importReference = structureDecoder.decodeNullableSerializableElement(
                            `descriptor`,
                            13,
                            xth,
                            importReference
                        ) as String?
                        seen = seen or 8192
                    }
                    14 -> {
                        startTime = `structureDecoder`.decodeLongElement(`descriptor`, 14)
                        seen = seen or 16384
                    }
                    15 -> {
                        user = structureDecoder.decodeSerializableElement(
                            `descriptor`,
                            15,
                            UserResponse.serializer(),
                            user
                        ) as UserResponse
                        seen = seen or 32768
                    }
                    16 -> {
                        photosCount = `structureDecoder`.decodeLongElement(`descriptor`, 16)
                        seen = seen or 65536
                    }
                    17 -> {
                        photos = structureDecoder.decodeSerializableElement(
                            `descriptor`,
                            17,
                            serializers[17].value as op4<List<Any?>>,
                            photos
                        )
                        seen = seen or 131072
                    }
                    else -> ki6.e(index)
                }
            }
        }
        // Runs after both paths and closes the structure opened by beginStructure.
        `structureDecoder`.endStructure(`descriptor`)
        // Argument order matters: the mask comes first, then the elements in index order 0–17.
        return `ActivityResponse`(
            seen,
            id,
            hid,
            type,
            lat,
            lng,
            minAltitude,
            maxAltitude,
            elevationGain,
            elevationLoss,
            distance,
            time,
            title,
            titleLocation,
            importReference,
            startTime,
            user,
            photosCount,
            photos
        )
    }

    /**
     * Writes elements 0 through 16 unconditionally in index order. titleLocation and
     * importReference go through the nullable path, so a null value is still written as an
     * element.
     */
    override fun serialize(encoder: Encoder, value: `ActivityResponse`) {
        val `descriptor` = this.descriptor
        val `structureEncoder` = encoder.beginStructure(`descriptor`)
        val serializers = `ActivityResponse`.`serializers`
        structureEncoder.encodeLongElement(`descriptor`, 0, value.id)
        structureEncoder.encodeStringElement(`descriptor`, 1, value.hid)
        structureEncoder.encodeLongElement(`descriptor`, 2, value.type)
        structureEncoder.encodeDoubleElement(`descriptor`, 3, value.lat)
        structureEncoder.encodeDoubleElement(`descriptor`, 4, value.lng)
        structureEncoder.encodeLongElement(`descriptor`, 5, value.minAltitude)
        structureEncoder.encodeLongElement(`descriptor`, 6, value.maxAltitude)
        structureEncoder.encodeLongElement(`descriptor`, 7, value.elevationGain)
        structureEncoder.encodeLongElement(`descriptor`, 8, value.elevationLoss)
        structureEncoder.encodeLongElement(`descriptor`, 9, value.distance)
        structureEncoder.encodeLongElement(`descriptor`, 10, value.time)
        structureEncoder.encodeStringElement(`descriptor`, 11, value.title)
        structureEncoder.encodeNullableSerializableElement(`descriptor`, 12, xth, value.titleLocation)
        structureEncoder.encodeNullableSerializableElement(`descriptor`, 13, xth, value.importReference)
        structureEncoder.encodeLongElement(`descriptor`, 14, value.startTime)
        structureEncoder.encodeSerializableElement(`descriptor`, 15, UserResponse.serializer(), value.user)
        structureEncoder.encodeLongElement(`descriptor`, 16, value.photosCount)
        // Photos is written when the format requests defaults or the list is non-empty. List
        // equality makes any empty list equal to emptyList, so an empty list of any element type
        // is otherwise skipped.
        if (structureEncoder.shouldEncodeElementDefault(`descriptor`, 17) || value.photos != emptyList<Any>()) {
            structureEncoder.encodeSerializableElement(
                `descriptor`,
                17,
                serializers[17].value as fvg<List<Any?>>,
                value.photos
            )
        }
        structureEncoder.endStructure(`descriptor`)
    }
}
