/*
 * Immutable label styling value that pairs a colour set with a flag for place-type icons, with
 * equality and hashing over both fields.
 */
package unnamed;

public final class LabelStyle {
    public final LabelColors colors;
    public final boolean showPlaceTypeIcons;

    public LabelStyle(LabelColors labelColors, boolean z) {
        this.colors = labelColors;
        this.showPlaceTypeIcons = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LabelStyle) {
            LabelStyle labelStyle = (LabelStyle) obj;
            return this.colors.equals(labelStyle.colors) && this.showPlaceTypeIcons == labelStyle.showPlaceTypeIcons;
        }
        return false;
    }

    public final int hashCode() {
        // The hash is the colours' hash times 31 plus the flag's hash, consistent with equals
        // comparing both fields.
        return Boolean.hashCode(this.showPlaceTypeIcons) + (this.colors.hashCode() * 31);
    }

    public final String toString() {
        return "LabelStyle(colors=" + this.colors + ", showPlaceTypeIcons=" + this.showPlaceTypeIcons + ")";
    }
}
