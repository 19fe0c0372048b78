package unnamed;

public abstract class ColorDefaults {
    public static final ThemeColor defaultColor = ThemeColor.OutlineVariant;
    public static final float fullOpacity;

    static {
        // Alpha 1.0 means fully opaque on the usual 0 to 1 scale.
        fullOpacity = 1.0f;
    }
}
