/*
 * Keeps a growable sequence of bits packed into int words, with bit i in word i/32 at position
 * i&31, so bit 0 is the lowest bit of word 0. Both append methods first call ensureCapacity.
 * Growth keeps the old words and leaves new words zero, because appends only OR in set bits. size
 * counts the bits written, and the word array may hold spare capacity. equals and hashCode read
 * both size and the whole word array.
 */
package unnamed;

import java.util.Arrays;

public final class BitArray implements Cloneable {
    /**
     * Shared zero-length array, so a new instance allocates no words until its first append.
     */
    public static final int[] EMPTY_BITS = new int[0];
    public int size;
    public int[] bits;

    public BitArray() {
        this.size = 0;
        this.bits = EMPTY_BITS;
    }

    public final void appendBit(boolean bit) {
        // Grow first, because the word for index size may lie past the current array.
        this.ensureCapacity(this.size + 1);
        if (bit) {
            int[] iArr = this.bits;
            int i = this.size;
            // Example: with size 37, the bit lands in word 1 at position 5.
            int i2 = i / 32;
            iArr[i2] = (1 << (i & 31)) | iArr[i2];
        }
        this.size++;
    }

    /**
     * Appends the low numBits of value from the most significant bit down; value 0b101 with
     * numBits 3 appends 1, 0, 1.
     */
    public final void appendBits(int value, int numBits) {
        // A numBits of 0 appends nothing; a value outside 0..32 reaches throwIllegalArgument, and
        // size is not changed.
        if (numBits >= 0 && numBits <= 32) {
            int nextSize = this.size;
            this.ensureCapacity(nextSize + numBits);
            for (int numBitsLeft = numBits - 1; numBitsLeft >= 0; numBitsLeft--) {
                if ((value & (1 << numBitsLeft)) != 0) {
                    // Only set bits are written; clear bits rely on the zero words left by
                    // ensureCapacity.
                    this.bits[nextSize / 32] |= 1 << (nextSize & 31);
                }
                nextSize++;
            }
            this.size = nextSize;
            return;
        }
        Preconditions4.throwIllegalArgument("Num bits must be between 0 and 32");
    }

    public final void ensureCapacity(int capacity) {
        if (capacity > this.bits.length * 32) {
            // Over-allocates by a factor of 1/0.75 to reduce regrowth. Example: capacity 33 gives
            // ceil(44) = 44 bits, and (44+31)/32 = 2 words.
            int newCapacity = (int) Math.ceil(capacity / 0.75f);
            int[] newArray = new int[(newCapacity + 31) / 32];
            int[] iArr = this.bits;
            System.arraycopy(iArr, 0, newArray, 0, iArr.length);
            this.bits = newArray;
        }
    }

    @Override
    public final Object clone() {
        // The word array is cloned, so the copy and the original do not share words.
        int[] iArr2 = this.bits.clone();
        int size = this.size;
        // Uses the constructor that sets no fields; both fields are assigned just below.
        BitArray bitArray = new BitArray(0);
        bitArray.bits = iArr2;
        bitArray.size = size;
        return bitArray;
    }

    /**
     * Not checked against size: an index inside capacity but past size reads a zero bit, and one
     * past capacity throws ArrayIndexOutOfBoundsException.
     */
    public final boolean get(int i) {
        return (this.bits[i / 32] & (1 << (i & 31))) != 0;
    }

    public final int getByteSize() {
        // Rounds up to whole bytes; 9 bits give 2.
        return (this.size + 7) / 8;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof BitArray)) {
            return false;
        }
        BitArray bitArray = (BitArray) other;
        // Arrays.equals also compares array length, so the word capacity takes part in equality.
        return this.size == bitArray.size && Arrays.equals(this.bits, bitArray.bits);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.bits) + (this.size * 31);
    }

    @Override
    public final String toString() {
        // Capacity is one separator per 8 bits plus one character per bit.
        StringBuilder sb = new StringBuilder(this.size / 8 + this.size + 1);
        for (int i = 0; i < this.size; i++) {
            // A space goes before bits 0, 8, 16 and so on; 10 bits with bit 1 set print as "
            // .X...... ..".
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(get(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    /** Creates an instance without initialising its fields. */
    public BitArray(int unused) {
    }
}
