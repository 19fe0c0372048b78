/*
 * Restart lambda that lets Compose rerun TourCategoryWithProgress. invoke treats its first
 * argument as the Composer and calls the composable again with the icon size, both paddings, the
 * color and the modifier captured at construction, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableLambda2 implements Function2 {
    public final Float iconSize;

    public ComposableLambda2(Float iconSize, float f, float f2, long j, Modifier modifier2, int i) {
        this.iconSize = iconSize;
        this.paddingStart = f;
        this.paddingEnd = f2;
        this.color = j;
        this.modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The second argument is ignored, and the changed flags are recomputed from a fixed value
        // on every rerun.
        TourCategoryWithProgressKt.TourCategoryWithProgress(this.iconSize, this.paddingStart, this.paddingEnd, this.color, this.modifier, composer, RecomposeScopeImplKt.updateChangedFlags(3073));
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public final float paddingStart;
    public final long color;
    public final float paddingEnd;
    public final Modifier modifier;
}
