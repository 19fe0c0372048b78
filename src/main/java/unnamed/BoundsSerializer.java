/*
 * Serializes and deserializes a bounds value through kotlinx.serialization. The value has four
 * doubles, in order minimum latitude, minimum longitude, maximum latitude and maximum longitude.
 * One shared instance and a descriptor built once in the static block serve every call.
 * Serialization writes the four elements by index. Deserialization reads them either in one fixed
 * sequence or by element index, recording in a bitmask which fields were seen, and passes that
 * mask to the Bounds constructor.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class BoundsSerializer implements GeneratedSerializer {
    public static final BoundsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        BoundsSerializer boundsSerializer = new BoundsSerializer();
        INSTANCE = boundsSerializer;
        // Builds a descriptor named "bounds" with 4 elements. The order of the addElement calls
        // fixes the indices 0–3 used by serialize and deserialize, and false marks each element as
        // not optional.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("bounds", boundsSerializer, 4);
        generatedDescriptor.addElement("minlat", false);
        generatedDescriptor.addElement("minlon", false);
        generatedDescriptor.addElement("maxlat", false);
        generatedDescriptor.addElement("maxlon", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One double serializer is shared by all four elements.
        DoubleCodec doubleSerializer = DoubleCodec.INSTANCE;
        return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor2);
        double d;
        double d2;
        double d3;
        double d4;
        int i;
        // Sequential mode reads indices 0 to 3 in order, so every field is present and the mask is
        // 15 (binary 1111).
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            double dDecodeDoubleElement = compositeDecoderBeginStructure.decodeDoubleElement(descriptor2, 0);
            double dDecodeDoubleElement2 = compositeDecoderBeginStructure.decodeDoubleElement(descriptor2, 1);
            double dDecodeDoubleElement3 = compositeDecoderBeginStructure.decodeDoubleElement(descriptor2, 2);
            double dDecodeDoubleElement4 = compositeDecoderBeginStructure.decodeDoubleElement(descriptor2, 3);
            i = 15;
            d = dDecodeDoubleElement;
            d2 = dDecodeDoubleElement2;
            d3 = dDecodeDoubleElement3;
            d4 = dDecodeDoubleElement4;
        } else {
            d = 0.0d;
            d2 = 0.0d;
            d3 = 0.0d;
            d4 = 0.0d;
            boolean z = true;
            // Bit n of this mask is set when element n is read. For example, reading only minlat
            // and maxlon gives 1 | 8 = 9, and the unread fields keep 0.0.
            int i2 = 0;
            while (z) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor2);
                // -1 is the decoder's end-of-structure index and ends the loop.
                if (iDecodeElementIndex == -1) {
                    z = false;
                } else if (iDecodeElementIndex == 0) {
                    d = compositeDecoderBeginStructure.decodeDoubleElement(descriptor2, 0);
                    i2 |= 1;
                } else if (iDecodeElementIndex == 1) {
                    d2 = compositeDecoderBeginStructure.decodeDoubleElement(descriptor2, 1);
                    i2 |= 2;
                } else if (iDecodeElementIndex == 2) {
                    d3 = compositeDecoderBeginStructure.decodeDoubleElement(descriptor2, 2);
                    i2 |= 4;
                } else {
                    if (iDecodeElementIndex != 3) {
                        // Any index outside 0–3 goes to the unknown-index handler; the null return
                        // is reached only if that handler returns.
                        SerializationFailures.unknownIndex(iDecodeElementIndex);
                        return null;
                    }
                    d4 = compositeDecoderBeginStructure.decodeDoubleElement(descriptor2, 3);
                    i2 |= 8;
                }
            }
            i = i2;
        }
        // Closes the structure opened above before the result is built.
        compositeDecoderBeginStructure.endStructure(descriptor2);
        // The mask tells the Bounds constructor which fields were actually decoded.
        return new Bounds(i, d, d2, d3, d4);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Bounds value2 = (Bounds) value;
        SerialDescriptor descriptor2 = getDescriptor();
        CompositeEncoder structureEncoderBeginStructure = encoder.beginStructure(descriptor2);
        // Elements are written under the same indices the descriptor defines, so the output reads
        // back through deserialize.
        structureEncoderBeginStructure.encodeDoubleElement(descriptor2, 0, value2.minLat);
        structureEncoderBeginStructure.encodeDoubleElement(descriptor2, 1, value2.minLon);
        structureEncoderBeginStructure.encodeDoubleElement(descriptor2, 2, value2.maxLat);
        structureEncoderBeginStructure.encodeDoubleElement(descriptor2, 3, value2.maxLon);
        structureEncoderBeginStructure.endStructure(descriptor2);
    }
}
