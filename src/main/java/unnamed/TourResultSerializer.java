/*
 * A kotlinx.serialization serializer for a tour search result with two required fields: a string
 * type and a data object handled by TourResponseSerializer. The static block builds the single
 * INSTANCE and the descriptor that every call shares. deserialize reads the fields either in order
 * or by index, and passes a bitmask of the fields it saw to the TourResult constructor. serialize
 * always writes both fields.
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

public final class TourResultSerializer implements GeneratedSerializer {
    public static final TourResultSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TourResultSerializer serializer = new TourResultSerializer();
        INSTANCE = serializer;
        // The descriptor has two elements. false marks each one as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.network.impl.v2.response.SearchResponse.Result.Tour", serializer, 2);
        serialDescriptor.addElement("type", false);
        serialDescriptor.addElement("data", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the element indices: 0 is type and 1 is data.
        return new KSerializer[]{StringSerializer.INSTANCE, TourResponseSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        String type;
        TourResponse2 data;
        int mask;
        // In sequential mode the decoder delivers the elements in order, so both are read directly
        // and the mask is 3, meaning 1|2.
        if (composite.decodeSequentially()) {
            type = composite.decodeStringElement(serialDescriptor, 0);
            data = (TourResponse2) composite.decodeSerializableElement(serialDescriptor, 1, TourResponseSerializer.INSTANCE, null);
            mask = 3;
        } else {
            boolean reading = true;
            mask = 0;
            type = null;
            data = null;

            // Loops until decodeElementIndex returns -1. The fields may arrive in any order, and
            // each sets its own bit: type sets 1 and data sets 2.
            while (reading) {
                int index = composite.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            // The previous data is passed as the old value, so a repeated data
                            // element is decoded with it.
                            data = (TourResponse2) composite.decodeSerializableElement(serialDescriptor, 1, TourResponseSerializer.INSTANCE, data);
                            mask |= 2;
                            continue;
                        }
                        // Any index other than 0 or 1 goes to SerializationErrors.unknownIndex.
                        // The null after it is returned only if that call returns.
                        SerializationErrors.unknownIndex(index);
                        return null;
                    }
                    type = composite.decodeStringElement(serialDescriptor, 0);
                    mask |= 1;
                    continue;
                }
                reading = false;
            }
        }

        composite.endStructure(serialDescriptor);
        // For example, if only type was read the mask is 1 and data stays null. Both values and
        // the mask go to TourResult.
        return new TourResult(mask, type, data);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TourResult result = (TourResult) value;
        // Null checks: a null encoder or value throws NullPointerException before anything is
        // written.
        encoder.getClass();
        result.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // Both elements are written unconditionally, in index order.
        composite.encodeStringElement(serialDescriptor, 0, result.type);
        composite.encodeSerializableElement(serialDescriptor, 1, TourResponseSerializer.INSTANCE, result.data);
        composite.endStructure(serialDescriptor);
    }
}
