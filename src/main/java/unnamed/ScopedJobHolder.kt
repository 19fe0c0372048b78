/*
 * A layout element that creates a RectTrackingNode and lets callers suspend on a lazily created
 * deferred. The first run call creates the deferred and starts rect tracking if the node is
 * attached. Later calls await that same deferred.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CompletableDeferred

class ScopedJobHolder : BaseLayoutElement() {
    var node: RectTrackingNode? = null
    private var job: CompletableDeferred<Unit>? = null

    override fun create(): Modifier.Node = RectTrackingNode(this)

    override fun update(state: Modifier.Node) {
        state as RectTrackingNode
    }

    suspend fun run() {
        var job = job
        if (job == null) {
            job = CompletableDeferred()
            this.job = job
            node?.let {
                if (it.isAttached) {
                    it.attachRectTracking()
                }
            }
        }
        job.await()
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return 234
    }
}
