/*
 * A list of primitive doubles stored in a backing array with a separate size count; toArray
 * returns a copy trimmed to that size.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayList extends PrimitiveList {
    public double[] values;
    public int size;

    public DoubleArrayList() {}

    @Override
    public final Object toArray() {
        double[] arr = Arrays.copyOf(this.values, this.size);
        return arr;
    }

    @Override
    public final void ensureCapacity(int needCapacity) {
        double[] arr = this.values;
        if (arr.length < needCapacity) {
            int newSize = arr.length * 2;
            this.values = Arrays.copyOf(arr, needCapacity < newSize ? newSize : needCapacity);
        }
    }

    @Override
    public final int size() {
        return this.size;
    }
}
