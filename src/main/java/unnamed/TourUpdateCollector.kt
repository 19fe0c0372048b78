// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import com.brinefen.tour.app.screen.main.MainActivity
import kotlin.coroutines.Continuation

/** Hands each navigation request among the tour view model's update actions to the activity. */
class TourUpdateCollector(private val activity: MainActivity, completion: Continuation<*>?, private val mode: Int) :
    suspend (Any?) -> Unit {
    override suspend fun invoke(action: Any?) {
        if (action is NavigationRequest) {
            activity.handleNavigationRequest(action)
        }
    }
}
