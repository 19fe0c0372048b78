/*
 * Presents a window of a byte array on top of the cpn base, which keeps the array in field b. The
 * constructor stores a start offset and a length, c reads one byte with bounds checks, d reads
 * without them, and h copies the front of the slice out. Every index is relative to offset.
 */
package unnamed;

public final class ByteArraySlice extends cpn {
    /**
     * The offset into the byte array.
     */
    public final int offset;

    /**
     * The length of the byte slice.
     */
    public final int length;

    public ByteArraySlice(byte[] array, int start, int end) {
        super(array);
        // The third argument is stored as the length, not an end index, so the slice covers
        // array[start, start + end).
        cpn.j(start, start + end, array.length);
        this.offset = start;
        this.length = end;
    }

    @Override
    public final byte c(int index) {
        int length = this.length;
        // The combined flag is 0 only when 0 <= index <= length - 1. For example, with length 4,
        // index 4 gives 4 - 5 = -1, so it falls through to the "Index > length" error.
        if (((index < 0 ? 1 : 0) | (length - (index + 1) < 0 ? 1 : 0)) == 0) {
            return this.b[this.offset + index];
        }
        if (index < 0) {
            Logger3.throwArrayIndexOutOfBounds(HashStrings.concat("Index < 0: ", index));
            return 0;
        }
        Logger3.throwArrayIndexOutOfBounds(HashStrings.join("Index > length: ", index, length, ", "));
        return 0;
    }

    @Override
    public final byte d(int index) {
        // No check against length here; only the backing array's own bounds apply.
        return this.b[this.offset + index];
    }

    @Override
    public final int e() {
        return this.offset;
    }

    @Override
    public final int g() {
        return this.length;
    }

    @Override
    public final void h(int size, byte src[]) {
        // Copies size bytes, starting at offset, into position 0 of the given array.
        System.arraycopy(this.b, this.offset, src, 0, size);
    }
}
