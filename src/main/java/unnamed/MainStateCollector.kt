// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import com.brinefen.tour.app.screen.main.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 hands each navigation request among the map view model's update actions to the activity;
 * mode 1 is the transformLatest step over the pending navigation and emits each value as it is.
 */
class MainStateCollector(private val activity: MainActivity, completion: Continuation<*>?, private val mode: Int) :
    suspend (Any?) -> Unit, suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(action: Any?) {
        if (action is NavigationRequest) {
            activity.handleNavigationRequest(action)
        }
    }

    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emit(value)
    }
}
