/*
 * Reads and writes, with kotlinx.serialization, a value class that holds one nullable Int element.
 * A shared INSTANCE owns the single descriptor built in the static block. childSerializers,
 * deserialize and serialize all use element index 0 of that descriptor, so they must stay in step
 * with its one addElement call. deserialize records whether the element was present as a bit mask
 * and passes the mask, then the value, to the AbTourDetailContent constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class AbTourDetailContentSerializer implements GeneratedSerializer {

    public static final AbTourDetailContentSerializer INSTANCE = new AbTourDetailContentSerializer();
    private static final SerialDescriptor descriptor;
    static {
        PluginGeneratedSerialDescriptor serialDescriptorNew = new PluginGeneratedSerialDescriptor("com.brinefen.tour.config.impl.FirebaseRemoteConfigRepository.AbTourDetailContent", INSTANCE, 1);
        // The false flag registers the element as not optional; the count of 1 given to the
        // descriptor must match the number of addElement calls.
        serialDescriptorNew.addElement("number_of_text_lines_to_show", false);
        descriptor = serialDescriptorNew;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Integer numIntValue;
        // Calling getClass on a null decoder throws NullPointerException before any decoding
        // starts.
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderDecodeStructure = decoder.beginStructure(serialDescriptor);

        int elementIndexDecodeElementIndex;
        Integer numIntValue2;
        // Despite its name this is the loop flag for the non-sequential path, and
        // elementIndexDecodeElementIndex ends up holding the seen mask, not an index.
        int iDecodeElementIndex = 1;

        if (compositeDecoderDecodeStructure.decodeSequentially()) {
            numIntValue = compositeDecoderDecodeStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, null);
            // A sequential decoder supplies every element in order, so the mask is set to 1
            // without checking.
            elementIndexDecodeElementIndex = 1;
        } else {
            int iDecodeElementIndex2 = 0;
            numIntValue2 = null;
            while (iDecodeElementIndex != 0) {
                elementIndexDecodeElementIndex = compositeDecoderDecodeStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; for input {} it comes
                // first, which leaves the mask at 0 and the value null.
                if (elementIndexDecodeElementIndex == -1) {
                    iDecodeElementIndex = 0;
                } else {
                    if (elementIndexDecodeElementIndex != 0) {
                        SerializationErrors.throwUnknownElement(elementIndexDecodeElementIndex);
                        return null;
                    }
                    // The value read so far is passed back as the old value for a repeated key;
                    // input {"number_of_text_lines_to_show":3} ends with mask 1 and value 3.
                    numIntValue2 = compositeDecoderDecodeStructure.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, numIntValue2);
                    iDecodeElementIndex2 = 1;
                }
            }
            elementIndexDecodeElementIndex = iDecodeElementIndex2;
            numIntValue = numIntValue2;
        }

        compositeDecoderDecodeStructure.endStructure(serialDescriptor);
        return new AbTourDetailContent(elementIndexDecodeElementIndex, numIntValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        AbTourDetailContent value = (AbTourDetailContent) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // The element is written on every call, including when the value is null.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, value.numberOfTextLines);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
