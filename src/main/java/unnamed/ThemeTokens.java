/*
 * Exposes a fixed set of color, typography and shape tokens as static constants. They are assigned
 * once in the static initializer when the class is first loaded. The class is abstract and has no
 * instance members, so it is used only through these fields, which alias existing ColorToken,
 * TypographyToken and ShapeToken constants.
 */
package unnamed;

public abstract class ThemeTokens {
   public static final ColorToken primaryColor;
   public static final TypographyToken labelLargeTypography;
   public static final ColorToken surfaceContainerHighColor;
   public static final ShapeToken cornerExtraLargeShape;
   public static final ColorToken onSurfaceColor;
   public static final TypographyToken headlineSmallTypography;
   public static final ColorToken onSurfaceVariantColor;
   public static final TypographyToken bodyMediumTypography;
   public static final ColorToken secondaryColor;

   static {
      primaryColor = ColorToken.Primary;
      labelLargeTypography = TypographyToken.LabelLarge;
      surfaceContainerHighColor = ColorToken.SurfaceContainerHigh;
      cornerExtraLargeShape = ShapeToken.CornerExtraLarge;
      onSurfaceColor = ColorToken.OnSurface;
      headlineSmallTypography = TypographyToken.HeadlineSmall;
      onSurfaceVariantColor = ColorToken.OnSurfaceVariant;
      bodyMediumTypography = TypographyToken.BodyMedium;
      secondaryColor = ColorToken.Secondary;
   }
}
