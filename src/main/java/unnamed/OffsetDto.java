/*
 * Serializable pair of float offsets with value equality and a readable string form.
 */
package unnamed;

@kotlinx.serialization.Serializable
public final class OffsetDto {
    public static final OffsetDtoCompanion Companion = new OffsetDtoCompanion();
    public final float left;
    public final float top;

    /**
     * Bits 0 and 1 of i flag each field as present. Unless both are set (i & 3 == 3), the
     * missing-field exception is thrown; for example, i = 1 fails.
     */
    public OffsetDto(int i, float top, float left) {
        if (3 != (i & 3)) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(i, 3, OffsetDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.top = top;
        this.left = left;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OffsetDto)) {
            return false;
        }
        OffsetDto offsetDto = (OffsetDto) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f.
        return Float.compare(this.top, offsetDto.top) == 0 && Float.compare(this.left, offsetDto.left) == 0;
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(this.top) * 31) + Float.hashCode(this.left);
    }

    @Override
    public String toString() {
        return "OffsetDto(top=" + this.top + ", left=" + this.left + ')';
    }
}
