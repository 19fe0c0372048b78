/*
 * Restarts a divider composable with the arguments captured when the lambda was created: code 0
 * draws HorizontalDivider and any other code draws VerticalDivider. The Integer argument is only
 * null-checked. The stored changed flags are passed on with their lowest bit set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PaintLambda implements Function2 {
    public final byte variant;
    public final Modifier modifier;
    public final float alignmentBias;
    public final long color;
    public final byte changed;
    public final byte defaults;

    /**
     * The two int flags are narrowed to bytes, so only their low eight bits are kept.
     */
    public PaintLambda(Modifier modifier2, float alignmentBias, long j, int i, int i2, byte b) {
        this.variant = b;
        this.modifier = modifier2;
        this.alignmentBias = alignmentBias;
        this.color = j;
        this.changed = (byte) i;
        this.defaults = (byte) i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        if (this.variant != 0) {
            Composer taskHost = (Composer) obj;
            ((Integer) obj2).getClass();
            int changedBits = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ActivityViewBase.VerticalDivider(this.modifier, this.alignmentBias, this.color, taskHost, changedBits, this.defaults);
        } else {
            Composer taskHost2 = (Composer) obj;
            ((Integer) obj2).getClass();
            int changedBits2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
            ActivityViewBase.HorizontalDivider(this.modifier, this.alignmentBias, this.color, taskHost2, changedBits2, this.defaults);
        }
        return Unit.INSTANCE;
    }
}
