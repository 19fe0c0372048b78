/*
 * Captures every argument of one InclinometerContentLayout.layout call so the call can be run
 * again later with the same values. The constructor stores each parameter in a field. invoke
 * receives the Composer and a changed mask and replays the call, passing those fields in the
 * layout's argument order. Field names do not match the parameters they hold; for example, colors
 * holds colorScheme and contentState holds icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class InclinometerContentComposable implements Function2 {
    public final Modifier colors;
    public final Modifier.Node layoutParams;
    public final PageState contentState;
    public final androidx.compose.foundation.gestures.TargetedFlingBehavior sizeSpec;
    public final boolean enabled;
    public final androidx.compose.foundation.OverscrollEffect iconState;
    public final byte flags;
    public final float scale;
    public final Converter2 angleState;
    public final TimestampProvider2 labelStyle;
    public final ContentHolder.ContentListener listener;
    public final IntQuadFunction textState;
    public final ComposableLambda paddingSpec;
    public final int changedFlags;
    public final int defaultFlags;

    public InclinometerContentComposable(float f, int i, int i2, int i3, ContentHolder.ContentListener contentListener, ComposableLambda composableContent3, Modifier colorScheme, TimestampProvider2 textStyle, androidx.compose.foundation.OverscrollEffect iconSet, PageState icon, Converter2 angle, Modifier.Node layout, IntQuadFunction text, androidx.compose.foundation.gestures.TargetedFlingBehavior size, boolean z) {
        Orientation orientation = Orientation.Vertical;
        this.colors = colorScheme;
        this.layoutParams = layout;
        this.contentState = icon;
        this.sizeSpec = size;
        this.enabled = z;
        this.iconState = iconSet;
        // Only the low eight bits of i are kept.
        this.flags = (byte) i;
        this.scale = f;
        this.angleState = angle;
        this.labelStyle = textStyle;
        this.listener = contentListener;
        this.textState = text;
        this.paddingSpec = composableContent3;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Orientation orientation = Orientation.Vertical;
        Composer taskHost = (Composer) obj;
        ((Integer) obj2).getClass();
        // The Integer mask passed to invoke is checked only for null and not otherwise used. The
        // stored changed flags get bit 1 set, both masks pass through updateChangedFlags, and the
        // replayed call uses the Composer passed in rather than a stored one.
        InclinometerContentLayout.layout(this.scale, this.flags, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags), this.listener, this.paddingSpec, taskHost, this.colors, this.labelStyle, this.iconState, this.contentState, this.angleState, this.layoutParams, this.textState, this.sizeSpec, this.enabled);
        return Unit.INSTANCE;
    }
}
