/*
 * Zero-argument Kotlin lambda that, each time it runs, casts the stored modifier node to
 * InvalidatingNode, calls invalidate on it and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback2 extends Lambda implements Function0 {
    public final Modifier2.Element2 node;

    public ActionCallback2(Modifier2.Element2 context2, androidx.compose.ui.node.b layoutNode) {
        super(0);
        this.node = context2;
    }

    @Override
    public final Object invoke() {
        ((InvalidatingNode) this.node).invalidate();
        return Unit.INSTANCE;
    }
}
