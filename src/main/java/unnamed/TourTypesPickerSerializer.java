/*
 * kotlinx.serialization serializer for the TourTypesPicker collection entry, with two required
 * elements: a string type at index 0 and a TypeIdsData data at index 1. The descriptor is built
 * once in the static block and shared by deserialize, serialize and getDescriptor. Decoding reads
 * either sequentially or by index and collects a bitmask of the fields it has seen. That mask goes
 * to the TourTypesPicker constructor along with the values.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TourTypesPickerSerializer implements GeneratedSerializer {

    public static final TourTypesPickerSerializer INSTANCE = new TourTypesPickerSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.discovery.impl.DiscoveryResponse.Collection.TourTypesPicker", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("type", false);
        pluginGeneratedSerialDescriptor.addElement("data", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, TypeIdsDataSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        String str;
        TypeIdsData typeIdsData;
        int i;
        // Sequential mode means the format supplies every element in order, so both are read
        // directly and the mask is set to 3 (bits 1 and 2) without checks.
        if (compositeDecoder.decodeSequentially()) {
            str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
            typeIdsData = (TypeIdsData) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, TypeIdsDataSerializer.INSTANCE, null);
            i = 3;
        } else {
            str = null;
            typeIdsData = null;
            i = 0;
            boolean running = true;
            while (running) {
                // The indexed loop runs until decodeElementIndex returns -1. Fields may arrive in
                // any order, and each one read sets its bit, so type alone gives mask 1 and data
                // alone gives 2.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    str = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 is reported as unknown; the return after it
                        // is reached only if that call returns.
                        SerializationErrors.throwUnknownField(index);
                        return null;
                    }
                    // The earlier typeIdsData is passed as the old value, so a repeated data
                    // element is decoded with the previous one available.
                    typeIdsData = (TypeIdsData) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, TypeIdsDataSerializer.INSTANCE, typeIdsData);
                    i |= 2;
                }
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The mask, not the null values, records which fields were present; TourTypesPicker
        // receives both.
        return new TourTypesPicker(i, str, typeIdsData);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TourTypesPicker value = (TourTypesPicker) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeStringElement(serialDescriptor, 0, value.type);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, TypeIdsDataSerializer.INSTANCE, value.data);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
