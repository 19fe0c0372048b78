package unnamed

import android.content.Intent
import com.brinefen.tour.app.screen.main.MainActivity
import kotlinx.coroutines.flow.first

/** Resolves a later intent to a navigation request and follows it once the start state is ready. */
class IntentNavigationJob(var fragmentNext: MainActivity, val raw: Intent) {

    suspend operator fun invoke(input: Any?): Any? {
                val activity = fragmentNext
                // Without a navigation request, this returns without waiting for the start state.
                val navigation = activity.handleDeepLink(raw) as NavigationRequest? ?: return Unit
                // Navigation waits until the start state's ready flow emits its first value.
                activity.mainViewModel.startState.ready.first()
                activity.handleNavigationRequest(navigation)
                return Unit
    }
}
