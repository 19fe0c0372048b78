/*
 * Holds the arguments of one FlowLayoutBuildKt.render call so the call can be re-run when its
 * composition restarts. Only the Composer is supplied on each run.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeLambda11 implements Function2 {
    public final long backgroundColor;
    public final int changedFlags;
    public final long contentColor;
    public final ForecastRequestFactory colors;
    public final Modifier modifier;
    public final Function0 onClick;
    public final TypographySpec typography;
    public final ComposableLambda shape;

    public ComposeLambda11(Function0 onClick, Modifier modifier, ForecastRequestFactory colors, long backgroundColor, long contentColor, TypographySpec typography, ComposableLambda shape, int changedFlags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.colors = colors;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.typography = typography;
        this.shape = shape;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        ((Integer)object1).getClass();
        // The lowest bit is ORed into the stored flags before they pass through
        // updateChangedFlags.
        FlowLayoutBuildKt.render(this.onClick, this.modifier, this.colors, this.backgroundColor, this.contentColor, this.typography, this.shape, ((Composer)object0), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
