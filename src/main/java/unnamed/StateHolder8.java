package unnamed;

import androidx.compose.ui.node.DelegatableNode;

/**
 * BaseNode holding a state reference, which is null until assigned.
 */
public final class StateHolder8 extends BaseNode {
    public DelegatableNode state;
}
