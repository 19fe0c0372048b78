/*
 * Restart lambda that captures every argument of a ComposeScreen.render call and repeats that call
 * with the same values when the composer invokes it. invoke takes the composer as its first
 * argument and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ComposeRerunAction implements Function2 {
    public final RenderData $data;
    public final boolean $isEnabled;
    public final boolean $isSelected;
    public final boolean $isVisible;
    public final Modifier $modifier;
    public final float $elevation;
    public final boolean $isFocused;
    public final boolean $isPressed;
    /**
     * Change bits from the original call, replayed so the rerun sees the same argument states.
     */
    public final int $$changed;

    public ComposeRerunAction(RenderData data, boolean isEnabled, boolean isSelected, boolean isVisible, Modifier modifier, float elevation, boolean isFocused, boolean isPressed, int changed) {
        this.$data = data;
        this.$isEnabled = isEnabled;
        this.$isSelected = isSelected;
        this.$isVisible = isVisible;
        this.$modifier = modifier;
        this.$elevation = elevation;
        this.$isFocused = isFocused;
        this.$isPressed = isPressed;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer's second argument is ignored; only the captured bits are used.
        Composer host = (Composer)composer;
        // Bit 0 is OR-ed in before conversion. In renderAsync, that bit is what the skip check
        // receives as its first argument.
        int flags = ChangeFlags.update(this.$$changed | 1);
        ComposeScreen.render(this.$data, this.$isEnabled, this.$isSelected, this.$isVisible, this.$modifier, this.$elevation, this.$isFocused, this.$isPressed, host, flags);
        return Unit.INSTANCE;
    }
}
