// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import com.brinefen.tour.app.screen.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Hands a pending navigation that is a navigation request to the activity once, then clears it. */
class PendingNavigationCollector(private val activity: MainActivity, completion: Continuation<*>?) :
    suspend (FlowCollector<Any?>, PendingNavigation?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, pending: PendingNavigation?) {
        if (pending is NavigationRequest) {
            activity.handleNavigationRequest(pending)
            activity.pendingNavigation.compareAndSet(pending, null)
        }
    }
}
