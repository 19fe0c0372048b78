// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Job the activity launches in the main view model's scope on each onStart: it marks the view model's start
 * state ready, which later intents wait for (IntentNavigationJob) before they navigate.
 */
class MainViewModelStartJob(private val viewModel: MainViewModel, completion: Continuation<*>?, private val mode: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.startState.ready.emit(Unit)
    }
}
