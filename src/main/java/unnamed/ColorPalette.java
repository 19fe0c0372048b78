/*
 * Immutable value holder for sixteen packed color longs, compared field by field. equals tests
 * each pair with ColorLongs.equalsImpl and stops at the first mismatch; hashCode folds all sixteen
 * values through HashUtils.combine so equal palettes hash alike.
 */
package unnamed;

public final class ColorPalette {
    public final long color1;
    public final long color10;
    public final long color11;
    public final long color12;
    public final long color13;
    public final long color14;
    public final long color15;
    public final long color16;
    public final long color2;
    public final long color3;
    public final long color4;
    public final long color5;
    public final long color6;
    public final long color7;
    public final long color8;
    public final long color9;

    /**
     * Parameters arrive in numeric order color1 to color16, unlike the field declarations above,
     * which run color1, color10 to color16, then color2 to color9; callers must pass them by
     * position in numeric order.
     */
    public ColorPalette(long color1, long color2, long color3, long color4, long color5, long color6, long color7, long color8, long color9, long color10, long color11, long color12, long color13, long color14, long color15, long color16) {
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
        this.color6 = color6;
        this.color7 = color7;
        this.color8 = color8;
        this.color9 = color9;
        this.color10 = color10;
        this.color11 = color11;
        this.color12 = color12;
        this.color13 = color13;
        this.color14 = color14;
        this.color15 = color15;
        this.color16 = color16;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any non-ColorPalette, including null, is unequal; the && chain returns false at the
        // first color whose equalsImpl fails, so later colors are not compared.
        if (obj != null && (obj instanceof ColorPalette)) {
            ColorPalette colorPalette = (ColorPalette) obj;
            return ColorLongs.equalsImpl(this.color1, colorPalette.color1) && ColorLongs.equalsImpl(this.color2, colorPalette.color2) && ColorLongs.equalsImpl(this.color3, colorPalette.color3) && ColorLongs.equalsImpl(this.color4, colorPalette.color4) && ColorLongs.equalsImpl(this.color5, colorPalette.color5) && ColorLongs.equalsImpl(this.color6, colorPalette.color6) && ColorLongs.equalsImpl(this.color7, colorPalette.color7) && ColorLongs.equalsImpl(this.color8, colorPalette.color8) && ColorLongs.equalsImpl(this.color9, colorPalette.color9) && ColorLongs.equalsImpl(this.color10, colorPalette.color10) && ColorLongs.equalsImpl(this.color11, colorPalette.color11) && ColorLongs.equalsImpl(this.color12, colorPalette.color12) && ColorLongs.equalsImpl(this.color13, colorPalette.color13) && ColorLongs.equalsImpl(this.color14, colorPalette.color14) && ColorLongs.equalsImpl(this.color15, colorPalette.color15) && ColorLongs.equalsImpl(this.color16, colorPalette.color16);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        androidx.compose.ui.graphics.Color.Companion companion = androidx.compose.ui.graphics.Color.Companion;
        // The hash starts as color1's Long.hashCode times 31, then each of color2 to color15 is
        // folded in by HashUtils.combine with multiplier 31, innermost first; color16's hash is
        // added last, outside the chain. Any color compared in equals must also be folded in here
        // so equal palettes keep hashing alike.
        return Long.hashCode(this.color16) + HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Long.hashCode(this.color1) * 31, 31, this.color2), 31, this.color3), 31, this.color4), 31, this.color5), 31, this.color6), 31, this.color7), 31, this.color8), 31, this.color9), 31, this.color10), 31, this.color11), 31, this.color12), 31, this.color13), 31, this.color14), 31, this.color15);
    }
}
