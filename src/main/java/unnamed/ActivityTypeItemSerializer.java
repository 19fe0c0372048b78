/*
 * Serializes and deserializes ActivityTypeItem with kotlinx.serialization as a structure of six
 * elements: an activity type id (long), its name, a count, and distance, ascent and duration
 * values that go through FormattedValueSerializer. The static descriptor fixes the element names
 * and the indices 0 to 5, and childSerializers, deserialize and serialize all depend on that same
 * order. Decoding either reads the elements in order, when the format allows it, or loops over
 * element indices in any order. In both cases it records which elements arrived in a bitmask that
 * goes to the ActivityTypeItem constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class ActivityTypeItemSerializer implements GeneratedSerializer {
    /**
     * The single shared instance is created in the static block before the descriptor, so the
     * descriptor can refer to it.
     */
    public static final ActivityTypeItemSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ActivityTypeItemSerializer activityTypeItemSerializer = new ActivityTypeItemSerializer();
        INSTANCE = activityTypeItemSerializer;
        // The last argument is the element count, and the six addElement calls below must match
        // it. Their order sets each element's index, and every element is marked non-optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.yearlyReview.ui.data.model.YearlyReviewPopularActivityTypesPageModel.ActivityTypeItem", activityTypeItemSerializer, 6);
        pluginGeneratedSerialDescriptor.addElement("activityType", false);
        pluginGeneratedSerialDescriptor.addElement("activityTypeName", false);
        pluginGeneratedSerialDescriptor.addElement("count", false);
        pluginGeneratedSerialDescriptor.addElement("distance", false);
        pluginGeneratedSerialDescriptor.addElement("ascent", false);
        pluginGeneratedSerialDescriptor.addElement("duration", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        FormattedValueSerializer valueSerializer = FormattedValueSerializer.INSTANCE;
        return new KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, valueSerializer, valueSerializer, valueSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        String str;
        FormattedValue formattedValue;
        FormattedValue formattedValue2;
        FormattedValue formattedValue3;
        int i;
        int i2;
        long j;
        // A format that decodes sequentially gives every element once, in index order. All six are
        // therefore read directly and the seen-mask is set to 63, which is 1+2+4+8+16+32.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            j = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
            str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
            i = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
            FormattedValueSerializer valueSerializer = FormattedValueSerializer.INSTANCE;
            formattedValue = (FormattedValue) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, valueSerializer, null);
            formattedValue2 = (FormattedValue) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 4, valueSerializer, null);
            formattedValue3 = (FormattedValue) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 5, valueSerializer, null);
            i2 = 63;
        } else {
            // Here elements may come in any order or be missing. Each decoded index sets its own
            // bit in i2, so reading only indices 0, 1 and 2 leaves i2 at 1|2|4 = 7 and the other
            // fields at null or zero.
            boolean z = true;
            i = 0;
            i2 = 0;
            str = null;
            formattedValue2 = null;
            j = 0;
            formattedValue3 = null;
            formattedValue = null;
            while (z) {
                // An index of -1 means the structure has ended and stops the loop.
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        z = false;
                        break;
                    case 0:
                        j = compositeDecoderBeginStructure.decodeLongElement(serialDescriptor, 0);
                        i2 |= 1;
                        break;
                    case 1:
                        str = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i2 |= 2;
                        break;
                    case 2:
                        i = compositeDecoderBeginStructure.decodeIntElement(serialDescriptor, 2);
                        i2 |= 4;
                        break;
                    case 3:
                        // The value decoded so far is passed as the previous value, so a repeated
                        // element is decoded with the earlier one available.
                        formattedValue = (FormattedValue) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, FormattedValueSerializer.INSTANCE, formattedValue);
                        i2 |= 8;
                        break;
                    case 4:
                        formattedValue2 = (FormattedValue) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 4, FormattedValueSerializer.INSTANCE, formattedValue2);
                        i2 |= 16;
                        break;
                    case 5:
                        formattedValue3 = (FormattedValue) compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 5, FormattedValueSerializer.INSTANCE, formattedValue3);
                        i2 |= 32;
                        break;
                    // Any index outside 0 to 5 is reported through
                    // SerializationErrors.unknownField.
                    default:
                        SerializationErrors.unknownField(iDecodeElementIndex);
                        return null;
                }
            }
        }
        // endStructure comes after all reads, so the decoder closes the structure before the
        // object is built.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        // The seen-mask is passed first, followed by the field values in index order.
        return new ActivityTypeItem(i2, j, str, i, formattedValue, formattedValue2, formattedValue3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast rejects anything that is not an ActivityTypeItem, and the getClass calls reject
        // a null encoder or value before anything is written.
        ActivityTypeItem activityTypeItem = (ActivityTypeItem) obj;
        encoder.getClass();
        activityTypeItem.getClass();
        CompositeEncoder structureEncoderBeginStructure = encoder.beginStructure(descriptor);
        // Every field is written unconditionally in descriptor index order, and the three
        // formatted values share one serializer instance.
        structureEncoderBeginStructure.encodeLongElement(descriptor, 0, activityTypeItem.getActivityType());
        structureEncoderBeginStructure.encodeStringElement(descriptor, 1, activityTypeItem.getActivityTypeName());
        structureEncoderBeginStructure.encodeIntElement(descriptor, 2, activityTypeItem.getCount());
        FormattedValueSerializer valueSerializer = FormattedValueSerializer.INSTANCE;
        structureEncoderBeginStructure.encodeSerializableElement(descriptor, 3, valueSerializer, activityTypeItem.getDistance());
        structureEncoderBeginStructure.encodeSerializableElement(descriptor, 4, valueSerializer, activityTypeItem.getAscent());
        structureEncoderBeginStructure.encodeSerializableElement(descriptor, 5, valueSerializer, activityTypeItem.getDuration());
        structureEncoderBeginStructure.endStructure(descriptor);
    }
}
