/*
 * Serializer for int arrays that decodes through a growable builder and encodes element by element
 * with the int element serializer. toBuilder wraps an existing array for appending, readElement
 * adds one decoded int per call, and writeContent writes the first i entries.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;

// Serializes an int array as a collection of int elements
public final class IntArraySerializer extends ArrayCollectionSerializer {
    public static final IntArraySerializer INSTANCE;

    static {
        // Reading the field makes IntCompanion initialize before INSTANCE is built.
        IntCompanion.INSTANCE.getClass();
        INSTANCE = new IntArraySerializer(IntElementSerializer.INSTANCE);
    }

    @Override
    public final Object empty() {
        return new int[0];
    }

    @Override
    public final int collectionSize(Object obj) {
        int[] array = (int[]) obj;
        array.getClass();
        return array.length;
    }

    @Override
    public final Object toBuilder(Object obj) {
        int[] array = (int[]) obj;
        array.getClass();
        GrowableIntArray builder = new GrowableIntArray();
        // The builder takes this array object itself, not a copy, with size set to its full
        // length.
        builder.values = array;
        builder.size = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final void readElement(CompositeDecoder compositeDecoder, int i, Object obj) {
        GrowableIntArray builder = (GrowableIntArray) obj;
        builder.getClass();
        int decodeIntElement = compositeDecoder.decodeIntElement(descriptor, i);
        ArrayBuilderDefaults.grow(builder);
        int[] array = builder.values;
        int index = builder.size;
        // The old size is the write slot: with size 3, the int goes to index 3 and size becomes 4,
        // after grow has made room.
        builder.size = index + 1;
        array[index] = decodeIntElement;
    }

    @Override
    public final void writeContent(CompositeEncoder structureEncoder, Object obj, int i) {
        int[] array = (int[]) obj;
        structureEncoder.getClass();
        array.getClass();
        for (int index = 0; index < i; index++) {
            structureEncoder.encodeIntElement(descriptor, index, array[index]);
        }
    }

    public IntArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
