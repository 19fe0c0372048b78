/*
 * Zero-argument action: when invoked, it takes field o of the held layoutNode, casts it to
 * LayoutAwareNode, calls requestRemeasure on it and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class LayoutNodeRemeasureAction extends Lambda implements Function0 {
    public final androidx.compose.ui.node.b layoutNode;

    public LayoutNodeRemeasureAction(androidx.compose.ui.node.b layoutNode) {
        super(0);
        this.layoutNode = layoutNode;
    }

    @Override
    public final Object invoke() {
        // The cast fails with ClassCastException if that node is not a LayoutAwareNode.
        Modifier.Node node = this.layoutNode.o;
        ((LayoutAwareNode) node).requestRemeasure();
        return Unit.INSTANCE;
    }
}
