/*
 * Restart lambda for a Compose list section. It captures every argument of
 * StatsListSection.render, and when the runtime invokes it with a Composer it calls render again
 * with the same captured values, so the section can recompose on its own.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ContentLambda6 implements Function2 {
    public final ArrayList items;
    public final Modifier modifier;
    public final float spacing;
    public final x4d textStyle;
    public final boolean enabled;
    public final w3d colors;
    public final Function1 onSelected;
    public final Function1 onAction;
    public final Function1 onDismiss;
    public final Function1 onConfirm;
    public final ComposableLambda shape;

    public ContentLambda6(
            ArrayList items,
            Modifier modifier,
            float spacing,
            x4d textStyle,
            boolean enabled,
            w3d colors,
            Function1 onSelected,
            Function1 onAction,
            Function1 onDismiss,
            Function1 onConfirm,
            ComposableLambda shape,
            int i) {
        this.items = items;
        this.modifier = modifier;
        this.spacing = spacing;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.colors = colors;
        this.onSelected = onSelected;
        this.onAction = onAction;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        ((Integer) p1).getClass();
        // The Composer comes from p0, and the changed-flags word that render expects is derived
        // from the fixed base 49 through updateChangedFlags. Each restart therefore hands render
        // the same flag bits for these captured arguments.
        StatsListSection.render(
                items,
                modifier,
                spacing,
                textStyle,
                enabled,
                colors,
                onSelected,
                onAction,
                onDismiss,
                onConfirm,
                shape,
                (Composer) p0,
                RecomposeScopeImplKt.updateChangedFlags(49));
        // Function2 must return an object, and Unit stands for no result.
        return Unit.INSTANCE;
    }
}
