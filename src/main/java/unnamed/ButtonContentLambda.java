/*
 * Composable content lambda that draws one of two button styles, picked by the kind byte given at
 * construction. Kind 0 builds a full color set from the theme's color scheme, builds an outline
 * brush that depends on the enabled flag and wraps the title in a label lambda, then calls
 * MaterialButton.Button. Any other kind draws a full-width, fixed-height button on a rounded chip
 * background that follows the theme. Both branches pass the captured onClick, label and icon slots
 * through unchanged, and both skip their work when Compose reports the call skippable.
 */
package unnamed;

import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ButtonContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 gives the themed button with colors and border, any other
     * value gives the full-width chip button.
     */
    public final byte kind;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;
    public final Function2 label;
    public final Function2 icon;
    /**
     * Wrapped in a LabelContentLambda, with kind 17 in the first branch and 18 in the other.
     */
    public final String title;

    public ButtonContentLambda(boolean enabled, Function0 function0, Modifier modifier, Function2 function2, Function2 function22, String title, byte kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = function0;
        this.modifier = modifier;
        this.label = function2;
        this.icon = function22;
        this.title = title;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        String title = this.title;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                // Drawing goes ahead unless the low two changed bits equal 2 and the composer is
                // skipping; in that case the whole group is skipped.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    float defaultSize = ButtonDefaults.DEFAULT_SIZE;
                    KeyDefinition colorSchemeKey = CompositionLocals.COLOR_SCHEME;
                    long surface = ((ColorValue) composer.consume(colorSchemeKey)).surface;
                    long unspecified = ColorLongs.UNSPECIFIED;
                    // The defaults come from the same color scheme as the surface value above, so
                    // the container and the fallbacks share one theme.
                    ButtonColors defaults = ButtonDefaults.defaultColors((ColorValue) composer.consume(colorSchemeKey));
                    // 16L is the "unspecified" color value, which falls back to the defaults
                    long containerColor = surface == 16L ? defaults.containerColor : surface;
                    // Every remaining role applies the same test to the single `unspecified`
                    // value, so they all resolve together: either all take it, or each takes its
                    // own default.
                    long labelColor = unspecified != 16L ? unspecified : defaults.labelColor;
                    long leadingIconColor = unspecified != 16L ? unspecified : defaults.leadingIconColor;
                    long trailingIconColor = unspecified != 16L ? unspecified : defaults.trailingIconColor;
                    long disabledContainerColor = unspecified != 16L ? unspecified : defaults.disabledContainerColor;
                    long disabledLabelColor = unspecified != 16L ? unspecified : defaults.disabledLabelColor;
                    long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaults.disabledLeadingIconColor;
                    long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaults.disabledTrailingIconColor;
                    long selectedContainerColor = unspecified != 16L ? unspecified : defaults.selectedContainerColor;
                    long disabledSelectedContainerColor = unspecified != 16L ? unspecified : defaults.disabledSelectedContainerColor;
                    long selectedLabelColor = unspecified != 16L ? unspecified : defaults.selectedLabelColor;
                    long selectedLeadingIconColor = unspecified != 16L ? unspecified : defaults.selectedLeadingIconColor;
                    long selectedTrailingIconColor = unspecified == 16L ? defaults.selectedTrailingIconColor : unspecified;
                    ButtonColors colors = new ButtonColors(containerColor, labelColor, leadingIconColor, trailingIconColor,
                            disabledContainerColor, disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor,
                            selectedContainerColor, disabledSelectedContainerColor, selectedLabelColor,
                            selectedLeadingIconColor, selectedTrailingIconColor);
                    Shape shape = Palette.DEFAULT_SHAPE;
                    // The outline color follows the system dark-theme setting, choosing the DARK
                    // or the LIGHT palette.
                    long outlineColor = (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? AppColors.DARK : AppColors.LIGHT).outlineColor;
                    // The constant 0xb8 is binary 1011 1000 and has no bit of value 4, so this
                    // test is false and borderColor is the palette outline color.
                    long borderColor = (0xb8 & 4) != 0 ? CompositionLocals.resolveColor(ButtonTokens.OUTLINE_COLOR, composer) : outlineColor;
                    long transparent = ColorLongs.TRANSPARENT;
                    ColorLongs.withAlpha(CompositionLocals.resolveColor(ButtonTokens.DISABLED_OUTLINE_COLOR, composer), ButtonTokens.DISABLED_OUTLINE_OPACITY);
                    // 0xb8 also lacks the bit 0x40, so borderWidth is 0.0F and the token width is
                    // not used.
                    float borderWidth = (0xb8 & 0x40) != 0 ? ButtonTokens.OUTLINE_WIDTH : 0.0F;
                    boolean enabled = this.enabled;
                    // A disabled button gets the outline color and an enabled one a transparent
                    // color; with the value above, the width passed is 0.0F in both cases.
                    Brush border = ColorUtils.border(!enabled ? borderColor : transparent, !enabled ? borderWidth : 0.0F);
                    ComposableLambda content = ComposeLambda.composableLambda(1866617949, true, new LabelContentLambda(title, (byte) 17), composer);
                    MaterialButton.Button(enabled, onClick, content, modifier, false, label, this.icon, shape, colors, null, border, composer, 384, 0, 2576);
                } else {
                    // Skipping leaves the content emitted earlier in place and recomputes nothing.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) o;
                int changed = (Integer) o1;
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    ComposableLambda content = ComposeLambda.composableLambda(1904568184, true, new LabelContentLambda(title, (byte) 18), composer);
                    Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    long background = (DarkThemeKt.isSystemInDarkTheme(composer, 0) ? AppColors.DARK : AppColors.LIGHT).chipBackgroundColor;
                    CornerShape shape = ShapeDefaults.ROUNDED;
                    // The background is applied after fillMaxWidth and before the 46 height, in
                    // the rounded shape that is also passed to the button, which gives a
                    // full-width rounded chip 46 high.
                    Modifier sized = LayoutSizes.height(Backgrounds.background(fullWidth, background, shape), 46.0F);
                    MaterialButton.Button(this.enabled, onClick, content, sized, false, label, this.icon, shape, null, null, null, composer, 12583296, 6, 2832);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
