/*
 * Serializes and deserializes GeneralStatistics objects with kotlinx.serialization, using a
 * three-element descriptor: an int followed by two maps. The static block builds the single shared
 * instance and its descriptor before any call can reach it. childSerializers, deserialize and
 * serialize all take the two map serializers from GeneralStatistics.childSerializers at indices 1
 * and 2, so their positions must match the descriptor's element order. deserialize either reads
 * every element in order or loops over whatever indices the decoder reports, recording the
 * elements it saw in a bitmask that is passed to the GeneralStatistics constructor.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class DiscoveryRequestGeneralSerializer implements GeneratedSerializer {
    public static final DiscoveryRequestGeneralSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        DiscoveryRequestGeneralSerializer discoveryRequestGeneralSerializer = new DiscoveryRequestGeneralSerializer();
        INSTANCE = discoveryRequestGeneralSerializer;
        // The serial name is the DiscoveryRequest.General path, while the objects built and
        // written are GeneralStatistics; the element count of 3 must equal the number of
        // addElement calls below, and the false argument marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.discovery.impl.DiscoveryRequest.General", discoveryRequestGeneralSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("totalActivities", false);
        pluginGeneratedSerialDescriptor.addElement("activityTypeStats", false);
        pluginGeneratedSerialDescriptor.addElement("seasonActivityTypeStats", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 of the lazy array is not read here because the int element uses IntSerializer
        // directly; getValue resolves slots 1 and 2 on first use.
        Lazy[] lazyArr = GeneralStatistics.childSerializers;
        return new KSerializer[]{IntSerializer.INSTANCE, (KSerializer) lazyArr[1].getValue(), (KSerializer) lazyArr[2].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = GeneralStatistics.childSerializers;
        int i = 0;
        int i2 = 0;
        Map map2;
        Map map3;
        // In sequential mode the format supplies all three elements in index order, so each is
        // read once with no previous value and the mask is set to 7 (bits 1, 2 and 4 for indices
        // 0, 1 and 2).
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            i = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
            map2 = (Map) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), null);
            map3 = (Map) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), null);
            i2 = 7;
        } else {
            map2 = null;
            Map map4 = null;
            boolean z = true;
            while (z) {
                // The decoder may report indices in any order; -1 means no more elements and ends
                // the loop.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                if (iDecodeElementIndex != -1) {
                    if (iDecodeElementIndex == 0) {
                        i = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 0);
                        i2 |= 1;
                    } else if (iDecodeElementIndex == 1) {
                        // The map decoded so far, or null on the first visit, is handed back to
                        // the decoder as the previous value for this element.
                        map2 = (Map) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyArr[1].getValue(), map2);
                        i2 |= 2;
                    } else {
                        if (iDecodeElementIndex != 2) {
                            // Any index other than 0, 1 or 2 goes to ki6.e, and the method returns
                            // null without calling endStructure.
                            ki6.e(iDecodeElementIndex);
                            return null;
                        }
                        map4 = (Map) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, (DeserializationStrategy) lazyArr[2].getValue(), map4);
                        i2 |= 4;
                    }
                } else {
                    z = false;
                }
            }
            map3 = map4;
        }
        // endStructure is called only after every element has been read, closing the structure
        // opened by beginStructure.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The mask tells the constructor which fields were present; for example, input holding
        // only totalActivities and seasonActivityTypeStats gives 1 | 4 = 5, leaving map2 null.
        return new GeneralStatistics(i2, i, map2, map3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GeneralStatistics self = (GeneralStatistics) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = GeneralStatistics.childSerializers;
        // All three elements are written every time, in descriptor index order, using the same
        // serializers that deserialize reads with.
        compositeEncoderBeginStructure.encodeIntElement(serialDescriptor, 0, self.totalActivities);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 1, (SerializationStrategy) lazyArr[1].getValue(), self.activityTypeStats);
        compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, (SerializationStrategy) lazyArr[2].getValue(), self.seasonActivityTypeStats);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
