/*
 * Converts IncaRadarAustria objects to and from any kotlinx.serialization format. The descriptor
 * built in the static block lists three optional elements, MapsSPRR, MapsTT and SrcLabels, at
 * indices 0, 1 and 2. childSerializers, deserialize and serialize all follow that order. They take
 * the two list serializers from IncaRadarAustria.lazySerializers and use a nullable string
 * serializer for the third element.
 */
package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class IncaRadarAustriaSerializer implements GeneratedSerializer {
    public static final IncaRadarAustriaSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        LazyValue[] lazyValueArr = IncaRadarAustria.lazySerializers;
        // Every element is wrapped as nullable, matching the null values that deserialize and
        // serialize allow.
        return new KSerializer[]{NullableSerializers.nullable((KSerializer) lazyValueArr[0].getValue()), NullableSerializers.nullable((KSerializer) lazyValueArr[1].getValue()), NullableSerializers.nullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int i;
        List list;
        List list2;
        String str;
        // The getClass calls here and in serialize only force a NullPointerException when the
        // argument is null.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        LazyValue[] lazyValueArr = IncaRadarAustria.lazySerializers;
        // In sequential mode the decoder supplies all elements in index order. Each element is
        // therefore read once, and the presence mask is 7, with all three bits set.
        if (beginStructure.decodeSequentially()) {
            List list3 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyValueArr[0].getValue(), null);
            List list4 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyValueArr[1].getValue(), null);
            list2 = list3;
            str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, null);
            list = list4;
            i = 7;
        } else {
            boolean decodeElementIndex = true;
            String str2 = null;
            List list5 = null;
            List list6 = null;
            // Otherwise elements arrive in any order until -1. Each index found sets its own bit:
            // 0 sets 1, 1 sets 2, and 2 sets 4. For input that holds only SrcLabels, the mask ends
            // as 4 and both lists stay null.
            i = 0;
            while (decodeElementIndex) {
                int decodeElementIndex2 = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex2 == -1) {
                    decodeElementIndex = false;
                } else if (decodeElementIndex2 == 0) {
                    // The value read so far for this index is passed as the previous value.
                    list6 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, (DeserializationStrategy) lazyValueArr[0].getValue(), list6);
                    i |= 1;
                } else if (decodeElementIndex2 == 1) {
                    list5 = (List) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, (DeserializationStrategy) lazyValueArr[1].getValue(), list5);
                    i |= 2;
                } else {
                    if (decodeElementIndex2 != 2) {
                        // An index outside 0 to 2 is reported through throwUnknownIndex. The null
                        // return is reached only if that call returns.
                        SerializationErrors.throwUnknownIndex(decodeElementIndex2);
                        return null;
                    }
                    str2 = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
                    i |= 4;
                }
            }
            list = list5;
            list2 = list6;
            str = str2;
        }
        beginStructure.endStructure(serialDescriptor);
        // The constructor order differs from the index order: mask, SrcLabels, then element 0 and
        // element 1.
        return new IncaRadarAustria(i, str, list2, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IncaRadarAustria self = (IncaRadarAustria) obj;
        encoder.getClass();
        self.getClass();
        String str = self.srcLabels;
        List list = self.mapsTt;
        List list2 = self.mapsSprr;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // An element is written when it is non-null or when the encoder asks for default values to
        // be written. Otherwise a null element is left out entirely.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || list2 != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, (SerializationStrategy) IncaRadarAustria.lazySerializers[0].getValue(), list2);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || list != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, (SerializationStrategy) IncaRadarAustria.lazySerializers[1].getValue(), list);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || str != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    static {
        IncaRadarAustriaSerializer incaRadarAustriaSerializer = new IncaRadarAustriaSerializer();
        INSTANCE = incaRadarAustriaSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.weather.impl.incaRadar.model.network.legacyApi.Austria", incaRadarAustriaSerializer, 3);
        // The true flag marks each element as optional, so a missing key does not make decoding
        // fail.
        pluginGeneratedSerialDescriptor.addElement("MapsSPRR", true);
        pluginGeneratedSerialDescriptor.addElement("MapsTT", true);
        pluginGeneratedSerialDescriptor.addElement("SrcLabels", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
