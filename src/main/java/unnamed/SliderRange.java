/*
 * Stores a pair of floats packed into one long: the high 32 bits hold the start, read by b, and
 * the low 32 bits hold the end, read by a. Unspecified is the pair NaN, NaN. Both readers throw
 * IllegalStateException when given exactly that value. Equality and hashing compare the raw packed
 * bits.
 */
package unnamed;

import androidx.compose.runtime.PreconditionsKt;
import androidx.compose.ui.util.InlineClassHelperKt;

public final class SliderRange {
    public static final int UnspecifiedId;
    public static final long Unspecified;
    public final long packedValue;

    static {
        UnspecifiedId = 0;
        Unspecified = InlineClassHelperKt.packFloats(Float.NaN, Float.NaN);
    }

    public SliderRange(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final float a(long j) {
        if (j != Unspecified) {
            // Masking with 4294967295 keeps the low 32 bits, which are then reread as a float.
            return Float.intBitsToFloat((int) (j & 4294967295L));
        }
        PreconditionsKt.throwIllegalStateException("SliderRange is unspecified");
        return 0.0f;
    }

    public static final float b(long j) {
        if (j != Unspecified) {
            // Shifting right by 32 brings the high half down, and the int cast keeps those 32
            // bits.
            return Float.intBitsToFloat((int) (j >> 32));
        }
        PreconditionsKt.throwIllegalStateException("SliderRange is unspecified");
        return 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof SliderRange) && this.packedValue == ((SliderRange) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        if (j == Unspecified) {
            return "FloatRange.Unspecified";
        }
        // Prints start, then "..", then end; for example, start 1.0 and end 2.0 give "1.0..2.0".
        return b(j) + ".." + a(j);
    }
}
