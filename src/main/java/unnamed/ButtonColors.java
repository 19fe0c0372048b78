/*
 * Immutable holder of four long colour values, with a copy method that keeps any field whose
 * argument is 16, and value-based equals and hashCode.
 */
package unnamed;

public final class ButtonColors {
    public final long primary;
    public final long secondary;
    public final long tertiary;
    public final long surface;

    public ButtonColors(long primary, long secondary, long tertiary, long surface) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.surface = surface;
    }

    /**
     * An argument equal to 16 keeps this object's value for that field, and any other value
     * replaces it. For example, copy(16, 5, 16, 16) returns a new instance that differs only in
     * secondary, which becomes 5.
     */
    public final ButtonColors copy(long primary, long secondary, long tertiary, long surface) {
        long copiedPrimary = primary != 16L ? primary : this.primary;
        long copiedSecondary = secondary != 16L ? secondary : this.secondary;
        long copiedTertiary = tertiary != 16L ? tertiary : this.tertiary;
        long copiedSurface = surface != 16L ? surface : this.surface;
        return new ButtonColors(copiedPrimary, copiedSecondary, copiedTertiary, copiedSurface);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof ButtonColors)) return false;
        ButtonColors otherColors = (ButtonColors) other;
        int marker = ColorValue.INIT_MARKER;
        // Compares the fields one by one through ULongOps.equalsImpl and returns false at the
        // first mismatch.
        if (!ULongOps.equalsImpl(this.primary, otherColors.primary)) return false;
        if (!ULongOps.equalsImpl(this.secondary, otherColors.secondary)) return false;
        if (!ULongOps.equalsImpl(this.tertiary, otherColors.tertiary)) return false;
        if (!ULongOps.equalsImpl(this.surface, otherColors.surface)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int marker = ColorValue.INIT_MARKER;
        ULongOpsCompanion companion = ULongOps.COMPANION;
        // Starts from primary's hash times 31 and folds in secondary, then tertiary, through
        // HashMix; surface's hash is added last.
        int result = HashMix.mixLong(HashMix.mixLong(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary);
        return Long.hashCode(this.surface) + result;
    }
}
