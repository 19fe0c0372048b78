/*
 * Fixed style values for a component: the Primary colour role, size 48, stroke width 3 and the
 * TitleSmall text style. They are set once, when the class is first loaded.
 */
package unnamed;

public abstract class TokenDefaults {
    public static final ColorRole role = ColorRole.Primary;

    public static final TypographyToken textStyle;
    public static final float size;
    public static final float strokeWidth;

    static {
        strokeWidth = 3;
        PaletteEntry paletteValue = Palette.DEFAULT;
        size = 48.0F;
        ShapeToken cornerShape = ShapeToken.CornerExtraLarge;

        textStyle = TypographyToken.TitleSmall;
    }
}
