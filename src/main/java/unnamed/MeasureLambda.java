/*
 * Runs a deferred text layout pass. When invoked, it reads the count from $measurable at that
 * moment and resolves the stored node for it through IconResolver.resolveLayout. It then hands the
 * result, with the other captured values, to layoutText on the captured LayoutCoordinates and
 * returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.Modifier;

public final class MeasureLambda extends Lambda implements Function0 {
    public final LayoutCoordinates this$0;
    public final Modifier.Node $layoutText;
    public final Measurable $measurable;
    public final long $layoutState;
    public final Density $density;
    public final int $maxLines;
    public final boolean $softWrap;
    public final float $scale;
    public final boolean $ellipsize;

    /**
     * The constructor's layoutState is stored in $layoutText and shieldOffset in $layoutState;
     * every other value keeps its parameter name.
     */
    public MeasureLambda(LayoutCoordinates cameraCoords, Modifier.Node layoutState, Measurable measurable, long shieldOffset, Density density, int maxLines, boolean softWrap, float scale, boolean ellipsize) {
        super(0);
        this.this$0 = cameraCoords;
        this.$layoutText = layoutState;
        this.$measurable = measurable;
        this.$layoutState = shieldOffset;
        this.$density = density;
        this.$maxLines = maxLines;
        this.$softWrap = softWrap;
        this.$scale = scale;
        this.$ellipsize = ellipsize;
    }

    @Override
    public final Object invoke() {
        int measuredWidth = this.$measurable.getCount();
        Modifier.Node resolvedLayout = IconResolver.resolveLayout(this.$layoutText, measuredWidth);
        this.this$0.layoutText(resolvedLayout, this.$measurable, this.$layoutState, this.$density, this.$maxLines, this.$softWrap, this.$scale, this.$ellipsize);
        return Unit.INSTANCE;
    }
}
