/*
 * Compose modifier node whose measure step forwards the receiver, the measurable and the boxed
 * constraints to a replaceable measureBlock, and returns that block's result as the layout result.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class LayoutModifierImpl extends androidx.compose.ui.Modifier.Node implements cg9 {
    public Function3 measureBlock;

    @Override
    public final w2b e(SizedImageBuilder sizedImageBuilder, Measurable3 measurable3, long constraints) {
        return (w2b) this.measureBlock.invoke(sizedImageBuilder, measurable3, new v73(constraints));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ")";
    }
}
