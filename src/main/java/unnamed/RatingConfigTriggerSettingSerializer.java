/*
 * kotlinx.serialization serializer for a settings object with three optional, nullable integer
 * fields named min_startup_count, interval_between_rating_prompts and min_trigger_count. The
 * static descriptor fixes the element order 0, 1, 2, which childSerializers, deserialize and
 * serialize all index by. Decoding records which fields were present in a bit mask and passes that
 * mask to the RatingConfigTriggerSetting constructor along with the values. Encoding leaves out
 * null fields unless the format asks for defaults to be written.
 */
package unnamed;

import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class RatingConfigTriggerSettingSerializer implements GeneratedSerializer {
    public static final RatingConfigTriggerSettingSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RatingConfigTriggerSettingSerializer ratingConfigTriggerSettingSerializer = new RatingConfigTriggerSettingSerializer();
        INSTANCE = ratingConfigTriggerSettingSerializer;
        // The element count 3 must match the addElement calls below; true marks each element
        // optional, so a missing key is not an error.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.tour.config.impl.RatingConfigTriggerSetting", ratingConfigTriggerSettingSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("min_startup_count", true);
        pluginGeneratedSerialDescriptor.addElement("interval_between_rating_prompts", true);
        pluginGeneratedSerialDescriptor.addElement("min_trigger_count", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // One nullable Int serializer per element, in descriptor order.
        return new KSerializer[]{NullableSerializers.nullable(intSerializer), NullableSerializers.nullable(intSerializer), NullableSerializers.nullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int seenMask;
        Integer minStartupCount;
        Integer intervalBetweenPrompts;
        Integer minTriggerCount;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        // Formats that decode sequentially give every element in order, so all three are read by
        // index and the mask is set to 7, binary 111.
        if (structureDecoder.decodeSequentially()) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // The null passed here is the previous value, since nothing has been read yet.
            minStartupCount = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, intSerializer, null);
            intervalBetweenPrompts = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer, null);
            minTriggerCount = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, null);
            seenMask = 7;
        } else {
            boolean decoding = true;
            minStartupCount = null;
            intervalBetweenPrompts = null;
            minTriggerCount = null;
            seenMask = 0;
            // Otherwise elements arrive keyed, in any order, until decodeElementIndex returns -1,
            // DECODE_DONE.
            while (decoding) {
                int decodeElementIndex = structureDecoder.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    // The current value is passed so a repeated key goes to the decoder along with
                    // what it replaces; bit 1 marks index 0 as seen. Input holding only
                    // min_trigger_count ends with mask 4 and two nulls.
                    minStartupCount = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, minStartupCount);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    intervalBetweenPrompts = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, intervalBetweenPrompts);
                    seenMask |= 2;
                } else if (decodeElementIndex != 2) {
                    // Indices other than -1, 0, 1 and 2 go to throwUnknownIndex, and null is
                    // returned if that call comes back.
                    SerializationErrors.throwUnknownIndex(decodeElementIndex);
                    return null;
                } else {
                    minTriggerCount = structureDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, minTriggerCount);
                    seenMask |= 4;
                }
            }
        }
        // Both branches must reach endStructure after the last element is read and before the
        // object is built.
        structureDecoder.endStructure(serialDescriptor);
        // There is no missing-field check: with every element optional, a mask of 0 and three
        // nulls is accepted.
        return new RatingConfigTriggerSetting(seenMask, minStartupCount, intervalBetweenPrompts, minTriggerCount);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        RatingConfigTriggerSetting setting = (RatingConfigTriggerSetting) value;
        // The fields are read up front in reverse element order; the writes below still follow
        // indices 0, 1, 2.
        Integer minTriggerCount = setting.minTriggerCount;
        Integer intervalBetweenPrompts = setting.intervalBetweenRatingPrompts;
        Integer minStartupCount = setting.minStartupCount;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        // Null values are only written when defaults must be encoded
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || minStartupCount != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, minStartupCount);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || intervalBetweenPrompts != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, intervalBetweenPrompts);
        }
        if (structureEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || minTriggerCount != null) {
            structureEncoder.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, minTriggerCount);
        }
        // Closes the structure begun above; each beginStructure needs this matching call.
        structureEncoder.endStructure(serialDescriptor);
    }
}
