/*
 * Supplies default colors and insets for a component. resolveStyle builds a six-color set from a
 * style holder's tokens once and caches it on that holder. The Composer-taking helpers read the
 * holder from the composition before calling it. styleWithOverrides copies the cached set with
 * caller colors, and bits in $changed replace some of those colors with the unspecified color.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ComponentDefaults {
    public static final float DefaultSize;

    static {
        // These reads make sure the token classes are initialized.
        TextStyleSpec titleStyle = TypographyDefaults.titleStyle;
        DefaultSize = 64.0F;
        int mediumValue = MediumTokens.value;
        int largeValue = LargeTokens.value;
        int smallValue = SmallTokens.value;
        int compactValue = CompactTokens.value;
    }

    /**
     * The set is cached in the holder's cachedStyle field, so later calls with the same holder
     * skip the six token lookups. The tokens reach the ColorSet constructor in the order first,
     * third, second, fifth, sixth, fourth.
     */
    public static final ColorSet resolveStyle(StyleHolder styles) {
        ColorSet colorSet = styles.cachedStyle;
        if (colorSet == null) {
            colorSet = new ColorSet(
                    StyleResolver.resolve(styles, ColorTokens.first),
                    StyleResolver.resolve(styles, ColorTokens.third),
                    StyleResolver.resolve(styles, ColorTokens.second),
                    StyleResolver.resolve(styles, ColorTokens.fifth),
                    StyleResolver.resolve(styles, ColorTokens.sixth),
                    StyleResolver.resolve(styles, ColorTokens.fourth));
            styles.cachedStyle = colorSet;
        }
        return colorSet;
    }

    public static final SidedWindowInsets createInset(Composer $composer) {
        MaxSizeUnion size = WorkSupport.maxSizeUnionOf($composer);
        // The sides are the base sides with bit 16 added; for example, base sides of 3 give 3 | 16
        // = 19.
        return new SidedWindowInsets(size, InsetSides.baseSides | 16);
    }

    public static ColorSet resolveStyleFromContext(Composer $composer) {
        return resolveStyle((StyleHolder) $composer.consume(StyleResolver.KEY));
    }

    public static ColorSet styleWithOverrides(
            long color1,
            long color2,
            long color3,
            long color4,
            long color5,
            Composer $composer,
            int $changed) {
        // Bits 2, 4, 8 and 16 of $changed fall back to the unspecified color.
        if (($changed & 2) != 0) color2 = ColorLongs.UNSPECIFIED;
        if (($changed & 4) != 0) color3 = ColorLongs.UNSPECIFIED;
        if (($changed & 8) != 0) color4 = ColorLongs.UNSPECIFIED;
        if (($changed & 16) != 0) color5 = ColorLongs.UNSPECIFIED;
        // The sixth color is always unspecified, whatever the caller passes. For example, $changed
        // = 6 replaces color2 and color3 and keeps color1, color4 and color5.
        long unspecified = ColorLongs.UNSPECIFIED;

        return resolveStyle((StyleHolder) $composer.consume(StyleResolver.KEY)).copy(color1, color2, color3, color4, color5, unspecified);
    }
}
