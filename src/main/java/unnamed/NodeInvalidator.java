/*
 * Coalesces invalidation requests. scheduleInvalidate passes one TaggedLambda to composeView.B and
 * then sets invalidatePending, so later calls pass nothing more while that flag stays true.
 * dirtyNodes and pendingNodes start empty, and scheduleInvalidate does not touch them.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class NodeInvalidator {
    public boolean invalidatePending;
    public final ComposeOwner owner;
    public final AndroidComposeView composeView;
    public final ObjectSet dirtyNodes = new ObjectSet();
    public final ObjectSet pendingNodes = new ObjectSet();

    public NodeInvalidator(ComposeOwner owner, AndroidComposeView composeView) {
        this.owner = owner;
        this.composeView = composeView;
    }

    public final void scheduleInvalidate() {
        if (!invalidatePending) {
            TaggedLambda invalidateTask = new TaggedLambda(0, this, NodeInvalidator.class, "invalidateNodes", "invalidateNodes()V", 0, (byte) 13);

            composeView.B(invalidateTask);

            invalidatePending = true;
        }
    }

}
