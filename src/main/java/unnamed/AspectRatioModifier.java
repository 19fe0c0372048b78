/*
 * Measures the single child with the incoming constraints unchanged. It then builds the layout
 * result from the measured painter's originX and originY, and leaves placement to a SwitchLambda
 * that captures this node and the measured child.
 */
package unnamed;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.input.pointer.PointerInputModifier;

public final class AspectRatioModifier extends androidx.compose.ui.Modifier.Node implements PointerInputModifier {
    public float horizontal;
    public float vertical;
    public boolean scaled;

    @Override
    public final boolean usesLookahead() {
        return false;
    }

    @Override
    public final MeasureResult measure(SizedImageBuilder sizedImageBuilder, Measurable3 measurable3, long constraints) {
        AbstractSizedPainter pl = measurable3.measure(constraints);
        return SizedImageBuilder.createSizedWithTransform(sizedImageBuilder, pl.originX, pl.originY, new SwitchLambda(this, pl, (byte) 9));
    }
}
