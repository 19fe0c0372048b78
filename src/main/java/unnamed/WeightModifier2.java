/*
 * Builds layout modifiers: a fixed default alignment element, or a weight element for a positive
 * weight.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class WeightModifier2 implements ColorBlender {
    public static final WeightModifier2 INSTANCE = new WeightModifier2();

    public final Modifier withDefaultStyle(Modifier modifier) {
        AlignmentSpec style = Defaults.PRIMARY;
        return modifier.then(new AlignedElement(style));
    }

    @Override
    public final Modifier blend(float f, Modifier modifier, boolean fill) {
        // Zero, negative and NaN weights all fail this test, since NaN compares false, and reach
        // Preconditions3.checkArgument.
        if (!(f > 0.0)) {
            Preconditions3.checkArgument("invalid weight; must be greater than zero");
        }
        // Infinity is clamped to Float.MAX_VALUE. The element gets the caller's fill value.
        return modifier.then(new LayoutWeightElement(f > Float.MAX_VALUE ? Float.MAX_VALUE : f, fill));
    }
}
