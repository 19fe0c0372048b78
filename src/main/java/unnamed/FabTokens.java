/*
 * Holds button styling tokens as static constants, set once when the class loads; the class is
 * abstract and has no instance members. Several tokens alias others, so the assignment order in
 * the static block matters.
 */
package unnamed;

public abstract class FabTokens {
    public static final ColorToken primaryColor;
    public static final ColorToken onSurfaceColor;
    public static final float disabledContainerOpacity;
    public static final ColorToken disabledContentColor;
    public static final float disabledOpacity;
    public static final ColorToken disabledLabelColor;
    public static final float pressedOpacity;
    public static final ColorToken containerColor;
    public static final float containerHeight;
    public static final ShapeToken shape;
    public static final float smallSpacing;
    public static final ColorToken secondaryContainerColor;
    public static final float iconSize;
    public static final float itemSpacing;

    static {
        ShapeToken cornerExtraLarge = ShapeToken.CornerExtraLarge;
        primaryColor = ColorToken.Primary;
        onSurfaceColor = ColorToken.OnSurface;
        disabledContainerOpacity = 0.38f;
        // Definite-assignment rules require onSurfaceColor to be assigned before this read, so
        // each alias must stay below its source.
        disabledContentColor = onSurfaceColor;
        disabledOpacity = 0.38f;
        disabledLabelColor = disabledContentColor;
        pressedOpacity = 0.12f;
        containerColor = primaryColor;
        // Sizes and spacings are bare floats; no unit is attached to them in this class.
        containerHeight = 44f;
        shape = ShapeToken.CornerFull;
        smallSpacing = 4f;
        secondaryContainerColor = ColorToken.SecondaryContainer;
        iconSize = 16f;
        itemSpacing = 4f;
        TypographyToken bodyMedium = TypographyToken.BodyMedium;
    }
}
