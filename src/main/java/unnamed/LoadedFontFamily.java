/*
 * Wraps one Typeface as a font family value.
 */
package unnamed;


public final class LoadedFontFamily extends FontFamily {
    public final Typeface typeface;

    public LoadedFontFamily(Typeface typeface) {
        super();
        this.typeface = typeface;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when both hold the very same Typeface object; hashCode uses the typeface's
        // own hash, so a null typeface throws there.
        return this == other || other instanceof LoadedFontFamily && this.typeface == ((LoadedFontFamily)other).typeface;
    }

    @Override
    public int hashCode() {
        return this.typeface.hashCode();
    }

    @Override
    public String toString() {
        return "LoadedFontFamily(typeface=" + this.typeface + ")";
    }
}
