/*
 * Serializes CloseButtonDto for kotlinx.serialization as a structure of two elements, position and
 * visibility. The static block builds the single descriptor that every method uses, and element
 * serializers are taken lazily from CloseButtonDto.lazySerializers. Decoding records which
 * elements were read in a bit mask that is handed to the CloseButtonDto constructor. Encoding
 * skips an element that still holds its default value unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CloseButtonDtoSerializer implements GeneratedSerializer {
    public static final CloseButtonDtoSerializer INSTANCE = new CloseButtonDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes the indexes that every method here relies on:
        // position is 0 and visibility is 1. Both elements are added with the flag true.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("com.brinefen.shared.billing.impl.paywall.CloseButtonDto", INSTANCE, 2);
        generatedDescriptor.addElement("position", true);
        generatedDescriptor.addElement("visibility", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializers come from CloseButtonDto's lazy array in index order, and getValue
        // resolves each one on first use.
        LazyValue[] serializers = CloseButtonDto.lazySerializers;
        return new KSerializer[]{((KSerializer)serializers[0].getValue()), ((KSerializer)serializers[1].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = CloseButtonDtoSerializer.descriptor;
        CompositeDecoder structureDecoder = decoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = CloseButtonDto.lazySerializers;
        int mask;
        Side side;
        CloseButtonVisibility visibility;
        // Formats that decode sequentially deliver both elements in order, so both are read
        // directly and mask 3 marks both as present.
        if(structureDecoder.decodeSequentially()) {
            side = (Side)structureDecoder.decodeSerializableElement(serialDescriptor, 0, ((Deserializer)serializers[0].getValue()), null);
            visibility = (CloseButtonVisibility)structureDecoder.decodeSerializableElement(serialDescriptor, 1, ((Deserializer)serializers[1].getValue()), null);
            mask = 3;
        }
        else {
            mask = 0;
            side = null;
            visibility = null;
            boolean z = true;
            while(z) {
                // Otherwise elements arrive by index until -1 ends the loop. Index 0 sets bit 1
                // and index 1 sets bit 2, so input holding only visibility yields mask 2 for the
                // constructor.
                int index = structureDecoder.decodeElementIndex(serialDescriptor);
                if(index == -1) {
                    z = false;
                }
                else if(index != 0) {
                    if(index != 1) {
                        // Any other index goes to unknownIndex; if that call returns, deserialize
                        // returns null without calling endStructure.
                        SerializationErrors.unknownIndex(index);
                        return null;
                    }
                    // The value read so far is passed as the previous value, so a repeated index
                    // hands the earlier result to the decoder.
                    visibility = (CloseButtonVisibility)structureDecoder.decodeSerializableElement(serialDescriptor, 1, ((Deserializer)serializers[1].getValue()), visibility);
                    mask |= 2;
                }
                else {
                    side = (Side)structureDecoder.decodeSerializableElement(serialDescriptor, 0, ((Deserializer)serializers[0].getValue()), side);
                    mask |= 1;
                }
            }
        }
        structureDecoder.endStructure(serialDescriptor);
        return new CloseButtonDto(mask, side, visibility);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CloseButtonDtoSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        CloseButtonDto closeButtonDto = (CloseButtonDto)object;
        CloseButtonVisibility visibility = closeButtonDto.visibility;
        Side side = closeButtonDto.position;
        SerialDescriptor serialDescriptor = CloseButtonDtoSerializer.descriptor;
        CompositeEncoder structureEncoder = encoder.beginStructure(serialDescriptor);
        LazyValue[] serializers = CloseButtonDto.lazySerializers;
        // An element is written only if the format asks for defaults or its value differs from the
        // default compared here, which is Side.RIGHT for position and
        // CloseButtonVisibility.CLEARLY for visibility. A RIGHT position is otherwise left out.
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || side != Side.RIGHT) {
            structureEncoder.encodeSerializableElement(serialDescriptor, 0, ((Serializer)serializers[0].getValue()), side);
        }
        if(structureEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || visibility != CloseButtonVisibility.CLEARLY) {
            structureEncoder.encodeSerializableElement(serialDescriptor, 1, ((Serializer)serializers[1].getValue()), visibility);
        }
        structureEncoder.endStructure(serialDescriptor);
    }
}
