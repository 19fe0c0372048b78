/*
 * Holds one shared constant: the title text style, TextStyleToken.TitleLarge.
 */
package unnamed;

public abstract class TypographyDefaults {
    public static final TextStyleToken titleStyle = TextStyleToken.TitleLarge;
}
