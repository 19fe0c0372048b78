package unnamed;

import java.util.Arrays;

/**
 * Short array builder: ensureCapacity grows buffer, size counts the filled slots, and build
 * returns the first size elements.
 */
public final class ShortArrayBuilder extends ArrayBuilder {

    public short[] buffer;

    public int size;

    @Override
    public final Object build() {
        // Copying to size drops unused tail capacity, and later writes to buffer cannot change the
        // built value.
        short[] copy = Arrays.copyOf(this.buffer, this.size);
        return new ShortArrayValue(copy);
    }

    @Override
    public final void ensureCapacity(int i) {
        short[] array = this.buffer;
        if (array.length < i) {
            // Growth is at least doubling: with length 4, a request for 5 gives 8, while a request
            // for 20 gives 20.
            int length = array.length * 2;
            if (i < length) {
                i = length;
            }
            this.buffer = Arrays.copyOf(array, i);
        }
    }

    @Override
    public final int getSize() {
        return this.size;
    }
}
