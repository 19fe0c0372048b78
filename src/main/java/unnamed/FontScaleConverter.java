/*
 * Maps font sizes between sp and dp by interpolating over two equal-length lookup tables. toDp and
 * toSp pass the two tables in opposite order to the same interpolation routine, so each direction
 * reads the other's table as its source. Equality, hash and text form all depend on the array
 * contents.
 */
package unnamed;

import java.util.Arrays;

public final class FontScaleConverter implements FontScaleMapper {

    public final float[] fromSpValues;
    public final float[] toDpValues;

    public FontScaleConverter(float[] fromSpValues, float[] toDpValues) {
        // Rejects tables of different lengths or of length zero. If throwIllegalArgumentMessage
        // returns, the throw null that follows raises a NullPointerException.
        if (!(fromSpValues.length == toDpValues.length) || fromSpValues.length == 0) {
            AlignmentBias.throwIllegalArgumentMessage("Array lengths must match and be nonzero");
            throw null;
        }
        // The arrays are kept by reference, so a caller that later changes them changes the
        // mapping.
        this.fromSpValues = fromSpValues;
        this.toDpValues = toDpValues;
    }

    @Override
    public float toDp(float sp) {
        return ForecastFlow.interpolate(sp, this.toDpValues, this.fromSpValues);
    }

    @Override
    public float toSp(float dp) {
        return ForecastFlow.interpolate(dp, this.fromSpValues, this.toDpValues);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof FontScaleConverter)) {
            return false;
        }
        FontScaleConverter fontScaleConverter = (FontScaleConverter) other;
        // Arrays.equals compares element by element, so two converters built from separate but
        // equal arrays are equal.
        return Arrays.equals(this.fromSpValues, fontScaleConverter.fromSpValues) && Arrays.equals(this.toDpValues, fontScaleConverter.toDpValues);
    }

    @Override
    public int hashCode() {
        return (Arrays.hashCode(this.fromSpValues) * 31) + Arrays.hashCode(this.toDpValues);
    }

    @Override
    public String toString() {
        String arrayList = Arrays.toString(this.fromSpValues);
        String arrayList2 = Arrays.toString(this.toDpValues);
        return "FontScaleConverter{fromSpValues=" + arrayList + ", toDpValues=" + arrayList2 + "}";
    }
}
