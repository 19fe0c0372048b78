/*
 * kotlinx serializer for Timings, whose single element is the long CurrentTimestamp. deserialize
 * reads it either directly in sequential mode or by element index, and passes a presence mask with
 * the value to the Timings constructor. serialize always writes the one long.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer for OverallSyncResponse.Timings.
 */
public final class TimingsSerializer implements GeneratedSerializer<Timings> {
    /**
     * INSTANCE is declared before the static block, which passes it to the descriptor, so it is
     * already set there.
     */
    public static final TimingsSerializer INSTANCE = new TimingsSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE};
    }

    @Override
    public Timings deserialize(Decoder decoder) {
        long l;
        SerialDescriptor pluginGeneratedSerialDescriptor = TimingsSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        boolean bl = compositeDecoder.decodeSequentially();
        // The mask starts at 1 because sequential mode always reads the single field. The indexed
        // path resets it.
        int n_of_read = 1;
        if (bl) {
            l = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
        } else {
            // If CurrentTimestamp is absent, l stays 0 and the mask stays 0. Both are handed to
            // Timings as they are.
            l = 0L;
            boolean bl2 = true;
            n_of_read = 0;
            while (bl2) {
                // Index -1 ends the loop. A repeated CurrentTimestamp overwrites l and leaves the
                // mask at 1.
                int n = compositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (n == -1) {
                    bl2 = false;
                    continue;
                }
                if (n != 0) {
                    // Any index other than 0 is passed to throwUnknownField.
                    SerializationErrors.throwUnknownField(n);
                    return null;
                }
                l = compositeDecoder.decodeLongElement(pluginGeneratedSerialDescriptor, 0);
                n_of_read = 1;
            }
        }
        compositeDecoder.endStructure(pluginGeneratedSerialDescriptor);
        // Example: an input holding CurrentTimestamp 1700 yields a Timings built with mask 1 and
        // value 1700.
        return new Timings(n_of_read, l);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Timings value) {
        SerialDescriptor pluginGeneratedSerialDescriptor = TimingsSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Index 0 is always written, including a 0 that came from an input where the field was
        // absent.
        compositeEncoder.encodeLongElement(pluginGeneratedSerialDescriptor, 0, value.timestamp);
        compositeEncoder.endStructure(pluginGeneratedSerialDescriptor);
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.sync.network.model.OverallSyncResponse.Timings", INSTANCE, 1);
        // The element name is the exact key read and written, with its capital letters. false
        // marks it as not optional.
        pluginGeneratedSerialDescriptor.addElement("CurrentTimestamp", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
