/*
 * Converts StartupIapConfigEntity to and from a kotlinx.serialization format as a structure of
 * three optional fields. The descriptor fixes names and indices 0 to 2, which deserialize and
 * serialize address by index, and both directions share the lazily built list serializer. Decoding
 * fills defaults of 20, 20 and [5, 10, 15] for absent fields; encoding omits a field equal to its
 * default unless the format asks for defaults.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object StartupIapConfigEntitySerializer : GeneratedSerializer<StartupIapConfigEntity> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.brinefen.tour.config.impl.FirebaseRemoteConfigRepository.StartupIapConfigEntity", this, 3).apply {
            addElement("min_startup_count", isOptional = true)
            addElement("startup_interval", isOptional = true)
            addElement("additional_startups", isOptional = true)
        }

    /**
     * Entries are built on first use; their positions match the descriptor indices.
     */
    private val childSerializerTable: Array<Lazy<KSerializer<*>>> =
        arrayOf(lazy { IntSerializer }, lazy { IntSerializer }, lazy { ListSerializer(IntSerializer) })

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = childSerializerTable
        // The two ints use IntSerializer; only the list element takes its serializer from the
        // table above.
        return arrayOf(IntSerializer, IntSerializer, serializers[2].value)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): StartupIapConfigEntity {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        val serializers = childSerializerTable
        // Records which fields were decoded: 1 for min_startup_count, 2 for startup_interval, 4
        // for additional_startups. For example, input with only startup_interval gives 2. Absent
        // fields keep their defaults.
        var bitFlags = 0
        var minStartupCount = 20
        var startupInterval = 20
        var additionalStartups: List<Int>? = null
        // Sequential mode is taken only when the format promises every element in order, so all
        // three are read and every flag is set.
        if (composite.decodeSequentially()) {
            minStartupCount = composite.decodeIntElement(descriptor, 0)
            startupInterval = composite.decodeIntElement(descriptor, 1)
            additionalStartups = composite.decodeSerializableElement(descriptor, 2, serializers[2].value as DeserializationStrategy<List<Int>>, null)
            bitFlags = 7
        } else {
            var loopMode = 1
            while (true) {
                val element = composite.decodeElementIndex(descriptor)
                when (element) {
                    -1 -> loopMode = 0
                    0 -> {
                        minStartupCount = composite.decodeIntElement(descriptor, 0)
                        bitFlags = bitFlags or 1
                    }
                    1 -> {
                        startupInterval = composite.decodeIntElement(descriptor, 1)
                        bitFlags = bitFlags or 2
                    }
                    2 -> {
                        // The value decoded so far is passed as the previous value, null unless
                        // this field appeared earlier.
                        additionalStartups = composite.decodeSerializableElement(descriptor, 2, serializers[2].value as DeserializationStrategy<List<Int>>, additionalStartups)
                        bitFlags = bitFlags or 4
                    }
                    else -> throw UnknownFieldException(element)
                }
                if (loopMode == 0) break
            }
        }
        composite.endStructure(descriptor)
        // A missing list falls back to [5, 10, 15]; missing ints keep the 20 assigned above.
        return StartupIapConfigEntity(minStartupCount = minStartupCount, startupInterval = startupInterval, additionalStartups = additionalStartups ?: listOf(5, 10, 15))
    }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: StartupIapConfigEntity) {
        val additionalStartups = value.additionalStartups
        val startupInterval = value.startupInterval
        val minStartupCount = value.minStartupCount
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val serializers = childSerializerTable
        // A field is written when the format requests defaults or it differs from the default,
        // e.g. minStartupCount 20 is skipped by default while 25 is written.
        if (composite.shouldEncodeElementDefault(descriptor, 0)) {
            composite.encodeIntElement(descriptor, 0, minStartupCount)
        } else if (minStartupCount != 20) {
            composite.encodeIntElement(descriptor, 0, minStartupCount)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1)) {
            composite.encodeIntElement(descriptor, 1, startupInterval)
        } else if (startupInterval != 20) {
            composite.encodeIntElement(descriptor, 1, startupInterval)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2)) {
            composite.encodeSerializableElement(descriptor, 2, serializers[2].value as SerializationStrategy<List<Int>>, additionalStartups)
        } else if (additionalStartups != listOf(5, 10, 15)) {
            composite.encodeSerializableElement(descriptor, 2, serializers[2].value as SerializationStrategy<List<Int>>, additionalStartups)
        }
        composite.endStructure(descriptor)
    }
}
