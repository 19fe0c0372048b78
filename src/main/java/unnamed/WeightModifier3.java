/*
 * Applies a layout weight to a Compose Modifier through LayoutWeightElement.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Modifier;

public final class WeightModifier3 implements WeightScope, ColorBlender {

    @Override
    public final Modifier blend(float fraction, Modifier modifier, boolean fillMaxWidth) {
        // Weights that are zero, negative or NaN fail this test and go to
        // Preconditions3.checkArgument.
        if (!(fraction > 0.0d)) {
            Preconditions3.checkArgument("invalid weight; must be greater than zero");
        }
        // Positive infinity is clamped to Float.MAX_VALUE before the element is built.
        return modifier.then(new LayoutWeightElement(fraction > Float.MAX_VALUE ? Float.MAX_VALUE : fraction, fillMaxWidth));
    }
}
