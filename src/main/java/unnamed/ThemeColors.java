/*
 * Static aliases for StyleTokens values: eight color tokens under letter names plus the default
 * icon style; colorH and every read in the static block refer to StyleTokens.base.
 */
package unnamed;

public abstract class ThemeColors {
    /**
     * Each constant holds the same object as its StyleTokens field, so identity comparisons
     * against StyleTokens succeed.
     */
    public static final StyleToken colorA = StyleTokens.primary;
    public static final StyleToken colorB = StyleTokens.outline;
    public static final StyleToken colorC = StyleTokens.highlight;
    public static final StyleToken colorD = StyleTokens.secondary;
    public static final StyleToken colorE = StyleTokens.tertiary;
    public static final StyleToken colorF = StyleTokens.accent;
    public static final StyleToken colorG = StyleTokens.muted;
    public static final StyleToken colorH = StyleTokens.base;
    public static final IconStyle defaultIcon = StyleTokens.icon;

    static {
        StyleToken base1 = StyleTokens.base;
        StyleToken base2 = StyleTokens.base;
        StyleToken base3 = StyleTokens.base;
        StyleToken base4 = StyleTokens.base;
        StyleToken base5 = StyleTokens.base;
        StyleToken base6 = StyleTokens.base;
        StyleToken base7 = StyleTokens.base;
        StyleToken base8 = StyleTokens.base;
        // Range check for the fixed percentage of 100.
        if (100.0F < 0.0F || 100.0F > 100.0F) {
            throw new IllegalArgumentException("The percent should be in the range of [0, 100]");
        }
    }
}
