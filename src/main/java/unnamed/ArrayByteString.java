/*
 * Byte string over one whole byte array. Reads index the array directly. Substrings share the
 * array instead of copying it. Equality checks pick a comparison by the other string's concrete
 * type and fall back to that string's own check.
 */
package unnamed;

import java.util.Arrays;

public final class ArrayByteString extends ByteStringBase {

    public final byte[] bytes;

    public ArrayByteString(byte[] bArr) {
        // getClass() is called only so that a null array throws NullPointerException here. The
        // array is stored as given, not copied, so later writes to it by the caller show through.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public final byte byteAt(int i10) {
        return this.bytes[i10];
    }

    @Override
    public final byte internalByteAt(int i10) {
        return this.bytes[i10];
    }

    @Override
    public final int partialValidateUtf8(int i10, int i11) {
        // Validation starts from state 0, so each call treats the range as beginning on a
        // character boundary.
        return Utf8Validator.validate(this.bytes, i10, 0, i11);
    }

    @Override
    public final int size() {
        return this.bytes.length;
    }

    @Override
    public final ByteStringBase substring(int i10, int i11) {
        // The int that checkRange returns is passed on as the slice length. A zero result returns
        // the shared EMPTY instance instead of a new slice.
        int k10 = ByteStringBase.checkRange(i10, i11, this.bytes.length);
        if (k10 == 0) {
            return ByteStringBase.EMPTY;
        }
        // The slice keeps a reference to this same array, so creating it costs nothing and holds
        // the whole array in memory.
        return new SlicedByteString(this.bytes, i10, k10);
    }

    @Override
    public final void writeTo(ByteSink byteOutput) throws OutOfSpaceException {
        byteOutput.write(this.bytes, 0, this.bytes.length);
    }

    @Override
    public final boolean equalsRange(ByteStringBase byteString) {
        // Two array-backed strings are equal only if their whole arrays match element by element,
        // as Arrays.equals compares them.
        boolean isArray = byteString instanceof ArrayByteString;
        if (isArray) {
            return Arrays.equals(this.bytes, ((ArrayByteString) byteString).bytes);
        }
        boolean isSliced = byteString instanceof SlicedByteString;
        if (isSliced) {
            SlicedByteString slicedByteString = (SlicedByteString) byteString;
            int i11 = slicedByteString.end;
            int i10 = this.bytes.length;
            if (i10 > i11) {
                throw new IllegalArgumentException("Length too large: " + i10 + i10);
            }
            if (i10 <= i11) {
                if (isArray) {
                    return ByteStringBase.rangeEquals(0, 0, i10, this.bytes, ((ArrayByteString) byteString).bytes);
                }
                if (isSliced) {
                    byte[] bArr = slicedByteString.bytes;
                    // Compares all of this array against the slice's bytes, starting at the
                    // slice's offset.
                    return ByteStringBase.rangeEquals(0, slicedByteString.offset, i10, this.bytes, bArr);
                }
                return byteString.substring(0, i10).equals(substring(0, i10));
            }
            ErrorUtils.raise(HashUtils.formatRange("Ran off end of other: 0, ", i10, i11, ", "));
            return false;
        }
        // Any other kind of byte string is asked to compare itself against this one.
        return byteString.equalsRange(this);
    }
}
