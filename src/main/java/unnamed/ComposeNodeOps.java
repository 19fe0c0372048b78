/*
 * Caches the ComposeUiNode companion's node constructor and property setters as static fields,
 * read once when the class loads. Java layout code hands the setters to ComposeUpdater.set, which
 * runs one only when its value changed, and hands the assertion to reconcile, which runs it on
 * every pass.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The ComposeUiNode setters that the inlined Layout bodies pass to {@link ComposeUpdater}. */
public final class ComposeNodeOps {
    public static final Function0<ComposeUiNode> Constructor = ComposeUiNode.Companion.getConstructor();
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> SetMeasurePolicy =
            ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> SetResolvedCompositionLocals =
            ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<ComposeUiNode, Integer, Unit> SetCompositeKeyHash =
            ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> SetModifier = ComposeUiNode.Companion.getSetModifier();
    /**
     * Nodes that are not LayoutNode instances always pass this check.
     */
    public static final Function1<ComposeUiNode, Unit> ApplyOnDeactivatedNodeAssertion = node -> {
        if (node instanceof LayoutNode && ((LayoutNode) node).isDeactivated()) {
            // This runs on each reconcile, so a recomposition that reaches a deactivated node
            // fails here before any setter touches it.
            throw new IllegalStateException("Apply is called on deactivated node");
        }
        return Unit.INSTANCE;
    };

    /**
     * The class is only a holder of constants and is never instantiated.
     */
    private ComposeNodeOps() {
    }
}
