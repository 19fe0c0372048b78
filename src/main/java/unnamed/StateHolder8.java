package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.DelegatableNode;

/**
 * Modifier.Node holding a state reference, which is null until assigned.
 */
public final class StateHolder8 extends Modifier.Node {
    public DelegatableNode state;
}
