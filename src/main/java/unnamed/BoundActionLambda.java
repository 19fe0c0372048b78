/*
 * Captures every argument of one PaymentButtons.PaymentButton call so Compose can repeat that call
 * with identical values when it restarts the scope. Invoking it with a Composer replays the call;
 * the second argument is ignored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BoundActionLambda implements Function2 {
    public final boolean $enabled;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final long $backgroundColor;
    public final ButtonStyle $style;
    public final ButtonPadding $padding;
    public final ForecastRequestFactory $shape;
    public final long $token;
    public final float $fontSize;
    public final ButtonColors $colors;
    /**
     * The caller's change mask, passed on to the repeated call after the force bit is added.
     */
    public final int $changed;

    public BoundActionLambda(boolean enabled, Function0 onClick, Modifier modifier, long backgroundColor, ButtonStyle style, ButtonPadding padding, ForecastRequestFactory shape, long token, float fontSize, ButtonColors colors, int changed) {
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$backgroundColor = backgroundColor;
        this.$style = style;
        this.$padding = padding;
        this.$shape = shape;
        this.$token = token;
        this.$fontSize = fontSize;
        this.$colors = colors;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // OR-ing in 1 sets the force-recompose bit, so the restarted call runs its body instead of
        // skipping; updateChangedFlags adjusts the rest of the mask before it is passed on.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        PaymentButtons.PaymentButton(this.$enabled, this.$onClick, this.$modifier, this.$backgroundColor, this.$style, this.$padding, this.$shape, this.$token, this.$fontSize, this.$colors, composer, flags);
        return Unit.INSTANCE;
    }
}
