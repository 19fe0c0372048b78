/*
 * Mutable four-component float vector with value equality. Components are compared with
 * Float.compare, so NaN equals NaN and 0.0f differs from -0.0f, and toString prints each named
 * component.
 */
package unnamed;

public final class Float4 {
    public float x;
    public float y;
    public float z;
    public float w;

    public Float4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }

    // Bits of mask select the default for the matching argument
    public Float4(int mask, float x, float y, float z) {
        // Mask bits 0x01, 0x02 and 0x04 replace x, y and z with 0.0f. w has no argument and is
        // 1.0f unless bit 0x08 is set, which makes it 0.0f. Example: mask 0x03 with (5, 6, 7)
        // gives (0, 0, 7, 1).
        this((mask & 0x01) != 0 ? 0.0f : x,   // default: 0.0f
             (mask & 0x02) != 0 ? 0.0f : y,   // default: 0.0f
             (mask & 0x04) != 0 ? 0.0f : z,   // default: 0.0f
             (mask & 0x08) == 0 ? 1.0f : 0.0f);
    }

    public Float4(Float3 point, float w) {
        // The components are read once here, so later changes to point do not reach this vector.
        this(point.x, point.y, point.z, w);
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) return true;
        if(!(other instanceof Float4)) return false;

        Float4 pt = (Float4)other;
        if(Float.compare(x, pt.x) != 0) return false;
        if(Float.compare(y, pt.y) != 0) return false;
        if(Float.compare(z, pt.z) != 0) return false;
        if(Float.compare(w, pt.w) != 0) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // x and w enter through Float.hashCode, which agrees with the Float.compare equality
        // above; y and z are folded in by Formatter2.mixFloat with 31 as the factor argument.
        int result = Float.hashCode(x) * 31;
        result = Formatter2.mixFloat(result, y, 31);
        result = Formatter2.mixFloat(result, z, 31);
        return Float.hashCode(w) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Float4(x=");
        sb.append(x);
        sb.append(", y=");
        sb.append(y);
        sb.append(", z=");
        sb.append(z);
        sb.append(", w=");
        return StringBuilders.finish(sb, w, ')');
    }
}
