/*
 * Builds two palettes, each made once when the class loads, through the private constructor. The
 * constructor first picks a base colour for each role by isDark, then copies those few values into
 * many alias fields so callers can use whichever name they expect. Every value goes through rgb,
 * so each one is an sRGB colour whose low 32 bits are zero.
 */
package unnamed;

/**
 * The app's colours for the light and the dark theme, as packed Compose colour values
 * (the value of androidx.compose.ui.graphics.Color). Callers pick {@link #dark} or {@link #light}
 * with isSystemInDarkTheme.
 */
public final class ColorSchemeSet {
    /**
     * These two are the only instances, because the constructor is private.
     */
    public static final ColorSchemeSet light = new ColorSchemeSet(false);
    public static final ColorSchemeSet dark = new ColorSchemeSet(true);

    // Surfaces
    public final long background;
    public final long backgroundColor;
    public final long surface;
    public final long surfaceColor;
    public final long surfaceVariantColor;
    public final long containerColor;
    public final long cardBackground;
    public final long badgeBackground;
    public final long segmentBackground;
    public final long progressBackground;
    // Text and icons drawn on those surfaces
    public final long text;
    public final long textColor;
    public final long textPrimary;
    public final long onSurface;
    public final long onBackground;
    public final long content;
    public final long contentColor;
    public final long labelColor;
    public final long tint;
    public final long iconColor;
    public final long iconTint;
    public final long onSurfaceVariant;
    public final long textSecondary;
    public final long secondaryText;
    public final long secondaryTextColor;
    public final long subtextColor;
    public final long subtitleColor;
    public final long mutedText;
    public final long mutedColor;
    // Brand and accents
    public final long primary;
    public final long color;
    public final long accent;
    public final long accentColor;
    public final long highlightColor;
    public final long tintColor;
    public final long dotColor;
    public final long linkColor;
    public final long secondary;
    public final long secondaryColor;
    // Lines
    public final long outline;
    public final long dividerColor;
    // Status
    public final long positive;
    public final long notice;
    public final long caution;
    public final long critical;
    public final long error;
    // Tour statistics
    public final long distanceColor;
    public final long durationColor;
    public final long elevationColor;

    private ColorSchemeSet(boolean isDark) {
        // The nine base colours each have a dark and a light variant. All fields below reuse them,
        // except caution and elevationColor, which pick their own pairs.
        long background = isDark ? rgb(0xFF121212) : rgb(0xFFFFFFFF);
        long surface = isDark ? rgb(0xFF1E1E1E) : rgb(0xFFF5F5F5);
        long surfaceVariant = isDark ? rgb(0xFF2C2C2C) : rgb(0xFFE8E8E8);
        long onSurface = isDark ? rgb(0xFFECECEC) : rgb(0xFF1C1C1C);
        long onSurfaceVariant = isDark ? rgb(0xFFB4B4B4) : rgb(0xFF5C5C5C);
        long primary = isDark ? rgb(0xFF8CC4FF) : rgb(0xFF1565C0);
        long secondary = isDark ? rgb(0xFFA5D6A7) : rgb(0xFF2E7D32);
        long outline = isDark ? rgb(0xFF5A5A5A) : rgb(0xFFBDBDBD);
        long critical = isDark ? rgb(0xFFFF8A80) : rgb(0xFFC62828);

        this.background = background;
        this.backgroundColor = background;
        this.surface = surface;
        this.surfaceColor = surface;
        this.surfaceVariantColor = surfaceVariant;
        this.containerColor = surface;
        this.cardBackground = surface;
        // The badge uses the page background, not the surface colour that the container and card
        // fields use.
        this.badgeBackground = background;
        this.segmentBackground = surfaceVariant;
        this.progressBackground = surfaceVariant;

        this.text = onSurface;
        this.textColor = onSurface;
        this.textPrimary = onSurface;
        this.onSurface = onSurface;
        this.onBackground = onSurface;
        this.content = onSurface;
        this.contentColor = onSurface;
        this.labelColor = onSurface;
        this.tint = onSurface;
        this.iconColor = onSurface;
        // iconTint takes the variant colour, unlike iconColor and tint, which take onSurface.
        this.iconTint = onSurfaceVariant;
        this.onSurfaceVariant = onSurfaceVariant;
        this.textSecondary = onSurfaceVariant;
        this.secondaryText = onSurfaceVariant;
        this.secondaryTextColor = onSurfaceVariant;
        this.subtextColor = onSurfaceVariant;
        this.subtitleColor = onSurfaceVariant;
        this.mutedText = onSurfaceVariant;
        this.mutedColor = onSurfaceVariant;

        this.primary = primary;
        this.color = primary;
        this.accent = primary;
        this.accentColor = primary;
        this.highlightColor = primary;
        this.tintColor = primary;
        this.dotColor = primary;
        this.linkColor = primary;
        this.secondary = secondary;
        this.secondaryColor = secondary;

        this.outline = outline;
        this.dividerColor = outline;

        // Status colours reuse base colours: positive is secondary, notice is primary, and error
        // is critical. Only caution has its own dark and light pair.
        this.positive = secondary;
        this.notice = primary;
        this.caution = isDark ? rgb(0xFFFFD180) : rgb(0xFFB35C00);
        this.critical = critical;
        this.error = critical;

        // Distance and duration reuse primary and secondary, and only elevation has its own pair.
        this.distanceColor = primary;
        this.durationColor = secondary;
        this.elevationColor = isDark ? rgb(0xFFFFB74D) : rgb(0xFF8D4E00);
    }

    /** Packs an sRGB 0xAARRGGBB value the way Color(0xAARRGGBB) does. */
    private static long rgb(int argb) {
        // Hex literals such as 0xFF121212 are negative ints in Java. The mask widens them without
        // sign extension before the shift. For example, 0xFF1565C0 becomes 0xFF1565C0_00000000.
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
