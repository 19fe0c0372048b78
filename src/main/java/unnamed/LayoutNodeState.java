/*
 * Groups a layout node with its measure policy, a coroutine scope and a task queue, and builds
 * NodeWrapper measurers from the node and the policy.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlinx.coroutines.CoroutineScope;

public final class LayoutNodeState {
   public final LayoutNode layoutNode;
   public final NodeMeasurePolicy measurePolicy;
   public final CoroutineScope scope;
   public final TaskQueue pendingTasks;

   public LayoutNodeState(LayoutNode layoutNode, NodeMeasurePolicy measurePolicy, DefaultTaskScope scope) {
      this.layoutNode = layoutNode;
      this.measurePolicy = measurePolicy;
      this.scope = scope;
      this.pendingTasks = new TaskQueue(2);
   }

   public final NodeWrapper createMeasurer() {
      // Every call makes a new PendingTasks, so measurers never share one; the pendingTasks field
      // is not handed to them.
      PendingTasks tasks = new PendingTasks();
      return new NodeWrapper(this.measurePolicy, false, this.layoutNode, tasks);
   }
}
