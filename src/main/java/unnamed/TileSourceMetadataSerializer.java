/*
 * kotlinx.serialization serializer for tile source metadata: two strings, id and version, and a
 * nullable Int estimated tile size. The shared INSTANCE owns the descriptor built in the static
 * block. childSerializers, deserialize and serialize use element indices 0 to 2 in the same way.
 * deserialize tracks which elements it saw in a bit mask and passes that mask first to the
 * TileSourceMetadata constructor.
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
import kotlinx.serialization.internal.StringSerializer;

public final class TileSourceMetadataSerializer implements GeneratedSerializer {

    public static final TileSourceMetadataSerializer INSTANCE = new TileSourceMetadataSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the three addElement calls, whose order fixes the indices; each
        // element is registered as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.maps.impl.mapsetting.dto.TileSourceMetadataDto", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("version", false);
        pluginGeneratedSerialDescriptor.addElement("estimated_tile_size", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One StringSerializer serves both string slots, and only slot 2 is nullable.
        KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer, nullable};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String stringElement;
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderDecodeStructure = decoder.beginStructure(serialDescriptor);

        Integer num;
        String stringElement2;
        int elementIndexDecodeElementIndex;
        // Loop flag for the non-sequential path, cleared when the decoder reports the end; the
        // other int, elementIndexDecodeElementIndex, later holds the mask.
        int iDecodeElementIndex = 1;

        if (compositeDecoderDecodeStructure.decodeSequentially()) {
            String stringElement4 = compositeDecoderDecodeStructure.decodeStringElement(serialDescriptor, 0);
            String stringElement5 = compositeDecoderDecodeStructure.decodeStringElement(serialDescriptor, 1);
            Integer num2 = compositeDecoderDecodeStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, null);
            stringElement = stringElement4;
            num = num2;
            stringElement2 = stringElement5;
            // A sequential decoder delivers all three elements, so the mask is 7, with bits 1, 2
            // and 4 set.
            elementIndexDecodeElementIndex = 7;
        } else {
            // Seen mask: bit 1 id, 2 version, 4 estimated tile size. Input with only id and
            // version ends at 3, with the size null.
            int iDecodeElementIndex2 = 0;
            num = null;
            String stringElement6 = null;
            String stringElement7 = null;
            while (iDecodeElementIndex != 0) {
                elementIndexDecodeElementIndex = compositeDecoderDecodeStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                if (elementIndexDecodeElementIndex == -1) {
                    iDecodeElementIndex = 0;
                } else if (elementIndexDecodeElementIndex != 0) {
                    if (elementIndexDecodeElementIndex != 1) {
                        if (elementIndexDecodeElementIndex != 2) {
                            SerializationErrors.throwUnknownElement(elementIndexDecodeElementIndex);
                            return null;
                        }
                        // For a repeated key, the size read so far is passed as the previous
                        // value, while the strings are simply overwritten.
                        num = compositeDecoderDecodeStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
                        iDecodeElementIndex2 |= 4;
                    } else {
                        stringElement6 = compositeDecoderDecodeStructure.decodeStringElement(serialDescriptor, 1);
                        iDecodeElementIndex2 |= 2;
                    }
                } else {
                    stringElement7 = compositeDecoderDecodeStructure.decodeStringElement(serialDescriptor, 0);
                    iDecodeElementIndex2 |= 1;
                }
            }
            stringElement = stringElement7;
            stringElement2 = stringElement6;
            elementIndexDecodeElementIndex = iDecodeElementIndex2;
        }
        compositeDecoderDecodeStructure.endStructure(serialDescriptor);
        // Strings that were never seen reach the constructor as null, alongside the mask.
        return new TileSourceMetadata(elementIndexDecodeElementIndex, stringElement, stringElement2, num);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TileSourceMetadata value = (TileSourceMetadata) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, value.id);
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, value.version);
        // All three elements are written on every call, and a null size is still encoded through
        // the nullable element call.
        compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, value.estimatedTileSize);
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }
}
