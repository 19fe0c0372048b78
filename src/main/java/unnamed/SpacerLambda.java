/*
 * Compose lambda that draws SectionHeaderComposables.ProgressBar with the stored min, max and
 * colour, passing the changed flag 49 through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SpacerLambda implements Function2 {
    public final float minValue;
    public final float maxValue;
    public final long color;

    /**
     * The int argument is not stored.
     */
    public SpacerLambda(long j, int i, float f, float f2) {
        this.minValue = f;
        this.maxValue = f2;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer taskHost = (Composer) obj;
        SectionHeaderComposables.ProgressBar(this.minValue, this.maxValue, this.color, taskHost, RecomposeScopeImplKt.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
