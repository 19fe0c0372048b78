/*
 * Shared constants for theme color roles and alpha levels: disabled 0.38, hover 0.1 and full 1.0.
 * primaryColor is assigned in the static block, and the other colors are assigned inline.
 */
package unnamed;

public abstract class ThemeColorDefaults {
    public static final zo2 primaryColor;
    public static final zo2 onSurfaceColor = zo2.OnSurface;
    public static final zo2 onSurfaceVariantColor = zo2.OnSurfaceVariant;
    public static final zo2 onPrimaryColor = zo2.OnPrimary;
    public static final float disabledAlpha = 0.38f;
    public static final float hoverAlpha = 0.1f;
    public static final float fullAlpha = 1.0f;

    static {
        zo2 primary = zo2.Primary;
        primaryColor = primary;
    }
}
