/*
 * Converts ActivityExtension values to and from kotlinx.serialization formats as one structure of
 * four elements: an int count followed by three doubles. The shared INSTANCE owns one descriptor
 * that the static block builds once. childSerializers, deserialize and serialize all use the same
 * element positions, 0 to 3, that the descriptor declares. Decoding records which elements it read
 * in a bitmask and passes that mask to the ActivityExtension constructor along with the values.
 * Encoding writes all four elements in order every time.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.IntSerializer;

public final class ActivityExtensionSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer; the static block also hands this same object to the descriptor as
     * its generated serializer.
     */
    public static final ActivityExtensionSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ActivityExtensionSerializer extensionSerializer = new ActivityExtensionSerializer();
        INSTANCE = extensionSerializer;
        // The element count 4 must equal the number of addElement calls and the highest index used
        // below plus one; the false argument marks each element as not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.brinefen.shared.touren.impl.activity.network.model.CreateOrUpdateActivityRequest.Activity.ActivityExtension", extensionSerializer, 4);
        serialDescriptor.addElement("downhillCount", false);
        serialDescriptor.addElement("downhillDuration", false);
        serialDescriptor.addElement("downhillDistance", false);
        serialDescriptor.addElement("downhillDescent", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must line up with the descriptor indices: 0 is the int count, 1 to 3 are
        // the doubles, all sharing one DoubleSerializer.
        KSerializer[] serializers = new KSerializer[4];
        serializers[0] = IntSerializer.INSTANCE;
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        serializers[1] = doubleSerializer;
        serializers[2] = doubleSerializer;
        serializers[3] = doubleSerializer;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int downhillCount;
        double downhillDuration;
        double downhillDistance;
        double downhillDescent;
        int mask;
        // Calling getClass on a null decoder throws NullPointerException before any reading
        // starts.
        decoder.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(descriptor);
        // When the format promises every element in declaration order, each one is read by its
        // fixed index and the mask is set to 15, binary 1111, meaning all four are present.
        if (compositeDecoderBeginStructure.decodeSequentially()) {
            downhillCount = compositeDecoderBeginStructure.decodeIntElement(descriptor, 0);
            downhillDuration = compositeDecoderBeginStructure.decodeDoubleElement(descriptor, 1);
            downhillDistance = compositeDecoderBeginStructure.decodeDoubleElement(descriptor, 2);
            downhillDescent = compositeDecoderBeginStructure.decodeDoubleElement(descriptor, 3);
            mask = 15;
        } else {
            // Elements absent from the input keep these zero defaults and leave their mask bit
            // clear; for example, input holding only downhillCount and downhillDescent gives mask
            // 1 | 8 = 9.
            downhillCount = 0;
            downhillDuration = 0.0d;
            downhillDistance = 0.0d;
            downhillDescent = 0.0d;
            mask = 0;
            boolean z = true;
            while (z) {
                int elementIndex = compositeDecoderBeginStructure.decodeElementIndex(descriptor);
                // -1 is the decoder's signal that the structure has no more elements.
                if (elementIndex == -1) {
                    z = false;
                } else if (elementIndex == 0) {
                    downhillCount = compositeDecoderBeginStructure.decodeIntElement(descriptor, 0);
                    mask |= 1;
                } else if (elementIndex == 1) {
                    downhillDuration = compositeDecoderBeginStructure.decodeDoubleElement(descriptor, 1);
                    mask |= 2;
                } else if (elementIndex == 2) {
                    downhillDistance = compositeDecoderBeginStructure.decodeDoubleElement(descriptor, 2);
                    mask |= 4;
                } else {
                    // Indices outside 0 to 3 go to throwUnknownField, and null is returned if that
                    // call comes back.
                    if (elementIndex != 3) {
                        SerializationErrors.throwUnknownField(elementIndex);
                        return null;
                    }
                    downhillDescent = compositeDecoderBeginStructure.decodeDoubleElement(descriptor, 3);
                    mask |= 8;
                }
            }
        }
        // endStructure has to follow the reads so the decoder can close the structure it opened.
        compositeDecoderBeginStructure.endStructure(descriptor);
        return new ActivityExtension(mask, downhillCount, downhillDuration, downhillDistance, downhillDescent);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // An obj that is not an ActivityExtension fails here with ClassCastException.
        ActivityExtension value = (ActivityExtension) obj;
        encoder.getClass();
        value.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder structureEncoderBeginStructure = encoder.beginStructure(descriptor);
        // Elements are written in descriptor index order, matching what the sequential decode path
        // expects.
        structureEncoderBeginStructure.encodeIntElement(descriptor, 0, value.downhillCount);
        structureEncoderBeginStructure.encodeDoubleElement(descriptor, 1, value.downhillDuration);
        structureEncoderBeginStructure.encodeDoubleElement(descriptor, 2, value.downhillDistance);
        structureEncoderBeginStructure.encodeDoubleElement(descriptor, 3, value.downhillDescent);
        structureEncoderBeginStructure.endStructure(descriptor);
    }
}
