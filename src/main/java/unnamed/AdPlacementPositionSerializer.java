/*
 * Serializes and deserializes Position2 objects as a structure of two elements, an int named index
 * and a nullable Integer named repeat. The static descriptor is built once in the class
 * initializer and passed to every encoder and decoder call, so its element order fixes the indexes
 * 0 and 1 used throughout. Decoding reads sequentially when the decoder allows it, and otherwise
 * loops over the element indexes the decoder reports. A bit mask of the elements actually read
 * goes into the Position2 constructor, while encoding always writes both elements in descriptor
 * order.
 */
package unnamed;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AdPlacementPositionSerializer implements GeneratedSerializer {

    public static final AdPlacementPositionSerializer INSTANCE = new AdPlacementPositionSerializer();
    private static final SerialDescriptor descriptor;

    static {
        xvd generatedDescriptor = new xvd("com.brinefen.tour.config.impl.FirebaseRemoteConfigRepository.AdPlacementConfigEntity.Entry.Placement.Position", INSTANCE, 2);
        generatedDescriptor.b("index", false);
        generatedDescriptor.b("repeat", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        ls8 intSerializer = ls8.a;
        // Child serializers follow element order: ls8.a for index, and cvn.w applied to ls8.a for
        // repeat, which agrees with the nullable decode and encode calls used for element 1.
        return new KSerializer[]{intSerializer, cvn.w(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        decoder.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        ay2 beginStructure = decoder.beginStructure(serialDescriptor);
        boolean decodeSequentially = beginStructure.decodeSequentially();
        int index = 0;
        Integer repeat = null;
        int mask;
        // In sequential mode both elements are read in order, so the mask is fixed at 3, bit 1 for
        // index plus bit 2 for repeat.
        if (decodeSequentially) {
            index = beginStructure.decodeIntElement(serialDescriptor, 0);
            repeat = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ls8.a, null);
            mask = 3;
        } else {
            boolean loop = true;
            mask = 0;
            // The loop runs until the decoder reports -1, and each element read sets its own bit.
            // Input carrying only repeat leaves index at 0 and mask at 2.
            while (loop) {
                int elementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (elementIndex == -1) {
                    loop = false;
                } else if (elementIndex == 0) {
                    index = beginStructure.decodeIntElement(serialDescriptor, 0);
                    mask |= 1;
                } else if (elementIndex == 1) {
                    repeat = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, ls8.a, repeat);
                    mask |= 2;
                } else {
                    // Any index other than -1, 0 or 1 is passed to ki6.e and the method returns
                    // null, so endStructure is not reached on that path.
                    ki6.e(elementIndex);
                    return null;
                }
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new Position2(mask, index, repeat);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Position2 position2 = (Position2) value;
        encoder.getClass();
        position2.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        by2 beginStructure = encoder.beginStructure(serialDescriptor);
        // Both elements are written on every call, and a null repeat goes through the nullable
        // path rather than being skipped here.
        beginStructure.encodeIntElement(serialDescriptor, 0, position2.index);
        beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, ls8.a, position2.repeat);
        beginStructure.endStructure(serialDescriptor);
    }
}
