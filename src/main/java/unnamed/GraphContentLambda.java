/*
 * Restart lambda that stores every argument of ChartKt.GraphContent. When the Compose runtime
 * calls invoke with a Composer, it calls GraphContent again with the stored values. The Integer
 * argument is only type-checked. The stored change flags get bit 0 set and pass through
 * RecomposeScopeImplKt.updateChangedFlags first.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class GraphContentLambda implements Function2 {
    public final Converter2 axisStyle;
    public final float size;
    public final ChartConfig.Style brush;
    public final int changedFlags;
    public final androidx.compose.foundation.gestures.TargetedFlingBehavior chartData;
    public final PagerState colors;
    public final IntQuadFunction labels;
    public final Modifier modifier;
    public final androidx.compose.foundation.OverscrollEffect theme;
    /**
     * Narrowed to short in the constructor, and invoke passes the narrowed value, so an int above
     * 32767 wraps; for example, 70000 becomes 4464.
     */
    public final short flags;
    public final PageState viewState;
    public final TimestampProvider2 sizing;
    public final ComposableLambda content;
    /**
     * Narrowed to byte in the constructor and passed to GraphContent in that form; for example,
     * 300 becomes 44.
     */
    public final byte alignment;
    public final boolean enabled;

    /**
     * The parameter order differs from both the field order and GraphContent's order, so each
     * value must land in the field of matching type; invoke reorders them for the call.
     */
    public GraphContentLambda(float size, int alignment, int changedFlags, int flags, ChartConfig.Style style, ComposableLambda composableContent3, Modifier modifier2, TimestampProvider2 timestampProvider2, androidx.compose.foundation.OverscrollEffect timedRunner, PageState viewState, Converter2 axisStyle, PagerState pagerState, IntQuadFunction intQuadFunction, androidx.compose.foundation.gestures.TargetedFlingBehavior floatAnimator, boolean enabled) {
        this.colors = pagerState;
        this.modifier = modifier2;
        this.viewState = viewState;
        this.axisStyle = axisStyle;
        this.alignment = (byte) alignment;
        this.size = size;
        this.brush = style;
        this.chartData = floatAnimator;
        this.enabled = enabled;
        this.sizing = timestampProvider2;
        this.labels = intQuadFunction;
        this.theme = timedRunner;
        this.content = composableContent3;
        this.changedFlags = changedFlags;
        this.flags = (short) flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        // The argument order here must match GraphContent's signature, where composer comes after
        // content and before modifier.
        ChartKt.GraphContent(size, alignment, updatedFlags, this.flags, brush, content, composer, modifier, sizing, theme, this.viewState, axisStyle, colors, labels, chartData, this.enabled);
        return Unit.INSTANCE;
    }
}
