/*
 * Static defaults: the OutlineVariant color token and a full opacity of 1.0.
 */
package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

public abstract class ColorDefaults {
    public static final ColorSchemeKeyTokens defaultColor = ColorSchemeKeyTokens.OutlineVariant;
    public static final float fullOpacity;

    static {
        fullOpacity = 1.0f;
    }
}
