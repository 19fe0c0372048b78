/*
 * Converts HorizonEntity to and from any kotlinx.serialization format as a six-element structure:
 * an int, three doubles and two lists. The descriptor fixes each element's name and index, and
 * both deserialize and serialize address elements by those same indices. The two list serializers
 * come from HorizonEntity's cached child serializers. Decoding records which elements arrived in a
 * bitmask that is passed to the HorizonEntity constructor along with the values. Encoding writes
 * every element except sightLines, which is left out when it equals an empty list and the format
 * does not ask for defaults.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.DoubleSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object HorizonEntitySerializer :
    GeneratedSerializer<HorizonEntity> {
    /**
     * Element order here fixes the indices 0 to 5 used below. Each pushAnnotation attaches to the
     * element added just before it, so reordering the addElement calls without their annotations
     * mixes the annotations up.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "com.brinefen.shared.peakFinder.impl.horizon.HorizonStore.HorizonEntity",
            this,
            6,
        ).apply {
            addElement("algorithmVersion", false)
            pushAnnotation(SerialAnnotation(1, 1))
            addElement("observerLatitude", false)
            pushAnnotation(SerialAnnotation(4, 1))
            addElement("observerLongitude", false)
            pushAnnotation(SerialAnnotation(5, 1))
            addElement("observerAltitude", false)
            pushAnnotation(SerialAnnotation(7, 1))
            addElement("bins", false)
            pushAnnotation(SerialAnnotation(8, 1))
            // Only sightLines is marked optional, which matches the encoder that may omit it.
            addElement("sightLines", true)
            pushAnnotation(SerialAnnotation(9, 1))
        }

    /**
     * The order must match the descriptor. The two list serializers are taken from the same cached
     * slots that decoding and encoding use.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val cachedChildSerializers = HorizonEntity.cachedChildSerializers
        return arrayOf<KSerializer<*>>(
            IntSerializer, DoubleSerializer,
            DoubleSerializer, DoubleSerializer,
            cachedChildSerializers[4]!!.value as KSerializer<*>,
            cachedChildSerializers[5]!!.value as KSerializer<*>,
        )
    }

    override fun deserialize(decoder: Decoder): HorizonEntity {
        var localbins: List<HorizonBin>?
        var localsightLines: List<SightLine>?
        val serialDesc = this.descriptor
        val localCompositeDecoder = decoder.beginStructure(serialDesc)
        val cachedChildSerializers = HorizonEntity.cachedChildSerializers
        // This bitmask records the decoded elements: element i sets bit 1 shl i, so bins alone
        // gives 16 and all six give 63.
        var integer = 0
        var localalgorithmVersion = 0
        var localobserverLatitude = 0.0
        var localobserverLongitude = 0.0
        var localobserverAltitude = 0.0
        localbins = null
        localsightLines = null
        // Formats that promise complete, in-order data are read element by element without asking
        // for indices.
        if (localCompositeDecoder.decodeSequentially()) {
            localalgorithmVersion = localCompositeDecoder.decodeIntElement(serialDesc, 0)
            localobserverLatitude = localCompositeDecoder.decodeDoubleElement(serialDesc, 1)
            localobserverLongitude = localCompositeDecoder.decodeDoubleElement(serialDesc, 2)
            localobserverAltitude = localCompositeDecoder.decodeDoubleElement(serialDesc, 3)
            localbins = localCompositeDecoder.decodeSerializableElement(
                serialDesc,
                4,
                cachedChildSerializers[4]!!.value as DeserializationStrategy<List<HorizonBin>?>,
                null,
            )
            localsightLines = localCompositeDecoder.decodeSerializableElement(
                serialDesc,
                5,
                cachedChildSerializers[5]!!.value as DeserializationStrategy<List<SightLine>?>,
                null,
            )
            // 1+2+4+8+16+32, so all six elements count as present.
            integer = 63
        } else {
            var localdecodeElementIndex: Int

            // Otherwise the decoder names each next element. An index of -1 ends the loop, and an
            // index outside 0 to 5 throws UnknownFieldException.
            localdecodeElementIndex = localCompositeDecoder.decodeElementIndex(serialDesc)
            while (true) {
                when (localdecodeElementIndex) {
                    -1 -> {
                        break
                    }

                    0 -> {
                        localalgorithmVersion = localCompositeDecoder.decodeIntElement(serialDesc, 0)
                        integer = integer or 1
                    }
                    1 -> {
                        localobserverLatitude = localCompositeDecoder.decodeDoubleElement(serialDesc, 1)
                        integer = integer or 2
                    }

                    2 -> {
                        localobserverLongitude = localCompositeDecoder.decodeDoubleElement(serialDesc, 2)
                        integer = integer or 4
                    }

                    3 -> {
                        localobserverAltitude = localCompositeDecoder.decodeDoubleElement(serialDesc, 3)
                        integer = integer or 8
                    }

                    4 -> {
                        // The list decoded so far is passed as the previous value, so the format
                        // can merge or replace an element that appears twice.
                        localbins = localCompositeDecoder.decodeSerializableElement(
                            serialDesc,
                            4,
                            cachedChildSerializers[4]!!.value as DeserializationStrategy<List<HorizonBin>?>,
                            localbins,
                        )
                        integer = integer or 16
                    }

                    5 -> {
                        localsightLines = localCompositeDecoder.decodeSerializableElement(
                            serialDesc,
                            5,
                            cachedChildSerializers[5]!!.value as DeserializationStrategy<List<SightLine>?>,
                            localsightLines,
                        )
                        integer = integer or 32
                    }

                    else -> throw UnknownFieldException(localdecodeElementIndex)
                }
                // The next index is requested only after the current element has been consumed.
                localdecodeElementIndex = localCompositeDecoder.decodeElementIndex(serialDesc)
            }
        }
        // The structure is closed after all elements on both paths.
        localCompositeDecoder.endStructure(serialDesc)
        // The mask comes first. Elements left unset still hold 0, 0.0 or null here, and the
        // constructor receives the mask alongside them.
        return HorizonEntity(
            integer, localalgorithmVersion, localobserverLatitude, localobserverLongitude,
            localobserverAltitude, localbins, localsightLines,
        )
    }

    override fun serialize(encoder: Encoder, value: HorizonEntity) {
        val serialDesc = this.descriptor
        val localCompositeEncoder = encoder.beginStructure(serialDesc)
        val cachedChildSerializers = HorizonEntity.cachedChildSerializers
        // Elements 0 to 4 are always written, in descriptor order.
        localCompositeEncoder.encodeIntElement(serialDesc, 0, value.algorithmVersion)
        localCompositeEncoder.encodeDoubleElement(serialDesc, 1, value.observerLatitude)
        localCompositeEncoder.encodeDoubleElement(serialDesc, 2, value.observerLongitude)
        localCompositeEncoder.encodeDoubleElement(serialDesc, 3, value.observerAltitude)
        localCompositeEncoder.encodeSerializableElement(
            serialDesc,
            4,
            cachedChildSerializers[4]!!.value as SerializationStrategy<List<HorizonBin>?>,
            value.bins,
        )
        // For example, an empty sightLines list is skipped unless the format encodes defaults,
        // while a non-empty or null list is always written.
        if (localCompositeEncoder.shouldEncodeElementDefault(serialDesc, 5) || value.sightLines != emptyList<SightLine>()) {
            localCompositeEncoder.encodeSerializableElement(
                serialDesc,
                5,
                cachedChildSerializers[5]!!.value as SerializationStrategy<List<SightLine>?>,
                value.sightLines,
            )
        }
        localCompositeEncoder.endStructure(serialDesc)
    }
}
