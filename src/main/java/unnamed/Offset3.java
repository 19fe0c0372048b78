/*
 * Stores a two-dimensional float offset in one long, with x in the high 32 bits and y in the low
 * 32. Static methods do all arithmetic on packed longs: each unpacks both halves with
 * Float.intBitsToFloat, computes in float and repacks with floatToRawIntBits. Instances only wrap
 * the long for equality, hashing and printing.
 */
package unnamed;

public final class Offset3 {
    public final long packedValue;

    public Offset3(long j) {
        this.packedValue = j;
    }

    // Packs x into the upper and y into the lower 32 bits
    public static final long pack(float x, float y) {
        long l = Float.floatToRawIntBits(x);
        // y is masked to 32 bits because widening a negative int would fill the high half; for
        // example, -1f has bits 0xBF800000, which widens to 0xFFFFFFFFBF800000 and would overwrite
        // x.
        return Float.floatToRawIntBits(y) & 4294967295L | l << 32;
    }

    // Bit 0 keeps x (else 0), bit 1 keeps y (else the given value)
    public static long copy(long $this, int mask, float y) {
        // With mask 3 the value comes back unchanged; with mask 1, x is kept and y becomes the y
        // argument; with mask 0 the result is (0, y).
        return pack((mask & 1) != 0 ? Float.intBitsToFloat((int) ($this >> 32)) : 0.0F,
                (mask & 2) != 0 ? Float.intBitsToFloat((int) ($this & 4294967295L)) : y);
    }

    public static final long div(long $this, float other) {
        // Dividing by zero follows float rules and yields infinity or NaN, not an exception.
        float x = Float.intBitsToFloat((int) ($this >> 32)) / other;
        float y = Float.intBitsToFloat((int) ($this & 4294967295L)) / other;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    /**
     * Compares raw bits, so 0.0 and -0.0 differ, while two NaNs with identical bits are equal.
     */
    public static final boolean packedEquals(long j, long j2) {
        return j == j2;
    }

    public static final float getDistance(long $this) {
        float x = Float.intBitsToFloat((int) ($this >> 32));
        float y = Float.intBitsToFloat((int) ($this & 4294967295L));
        // Squares are computed in float, so very large components can overflow to infinity before
        // the square root.
        return (float) Math.sqrt((y * y) + (x * x));
    }

    public static final float getDistanceSquared(long $this) {
        float x = Float.intBitsToFloat((int) ($this >> 32));
        float y = Float.intBitsToFloat((int) ($this & 4294967295L));
        return (y * y) + (x * x);
    }

    public static final float getX(long $this) {
        // The int cast keeps only the low 32 bits of the shifted value, so sign extension from >>
        // does not affect x.
        return Float.intBitsToFloat((int) ($this >> 32));
    }

    public static final float getY(long $this) {
        return Float.intBitsToFloat((int) ($this & 4294967295L));
    }

    public static final long minus(long $this, long other) {
        float x = Float.intBitsToFloat((int) ($this >> 32)) - Float.intBitsToFloat((int) (other >> 32));
        float y = Float.intBitsToFloat((int) ($this & 4294967295L)) - Float.intBitsToFloat((int) (other & 4294967295L));
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static final long plus(long $this, long other) {
        float thisX = Float.intBitsToFloat((int) ($this >> 32));
        float x = Float.intBitsToFloat((int) (other >> 32)) + thisX;
        float thisY = Float.intBitsToFloat((int) ($this & 4294967295L));
        float y = Float.intBitsToFloat((int) (other & 4294967295L)) + thisY;
        long l = Float.floatToRawIntBits(x);
        return Float.floatToRawIntBits(y) & 4294967295L | l << 32;
    }

    public static final long times(long $this, float other) {
        float x = Float.intBitsToFloat((int) ($this >> 32)) * other;
        float y = Float.intBitsToFloat((int) ($this & 4294967295L)) * other;
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
    }

    public static String toStringImpl(long j) {
        // A value matching this constant under the mask prints as Offset.Unspecified instead of as
        // two numbers.
        if ((9223372034707292159L & j) == 9205357640488583168L) {
            return "Offset.Unspecified";
        }
        // Both components are printed through TourUtils2.formatRounded.
        return "Offset(" + TourUtils2.formatRounded(Float.intBitsToFloat((int) (j >> 32))) + ", " + TourUtils2.formatRounded(Float.intBitsToFloat((int) (j & 4294967295L))) + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality follows the raw packed bits, consistent with packedEquals and hashCode.
        return (obj instanceof Offset3) && this.packedValue == ((Offset3) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(this.packedValue);
    }
}
