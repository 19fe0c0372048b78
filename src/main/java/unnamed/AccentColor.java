/*
 * Holds one color value, computed once by ColorUtils.fromArgb at construction.
 */
package unnamed;

public final class AccentColor {
    public final long color;

    public AccentColor() {
        long color = ColorUtils.fromArgb(4286019447L);
        this.color = color;
    }
}
