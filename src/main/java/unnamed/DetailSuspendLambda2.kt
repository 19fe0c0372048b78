/*
 * Runs one of several suspending actions on the detail view model, picked by the stage byte given
 * at construction. Stage 0 hides the publish prompt after a five-second delay, stage 2 refreshes
 * recommendations only when some excluded photos are loaded, and any stage outside 0 to 3,
 * including negative bytes, dispatches a static map event.
 */
package unnamed

import com.brinefen.tour.userActivity.ui.detail.UserActivityDetailViewModel
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

class DetailSuspendLambda2(
    val stage: Byte,
    val viewModel: UserActivityDetailViewModel,
) : suspend (CoroutineScope) -> Any? {
    // Each stage is a separate coroutine body; stage 3 yields the first non-null activity state.
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (stage.toInt()) {
            0 -> {
                delay(5.seconds)
                viewModel.hidePublishPrompt()
            }
            1 -> viewModel.onActivityLoaded()
            2 -> {
                val excludedPhotos = viewModel.loadExcludedPhotos()
                if (excludedPhotos.isNotEmpty()) {
                    viewModel.refreshRecommendations(excludedPhotos)
                }
            }
            3 -> return viewModel.activityState.first { it != null }
            else -> {
                // Returns Unit without dispatching when the flow is empty, or the state, its
                // details or its static maps yield nothing.
                val staticMap = viewModel.activityState.firstOrNull()?.details?.staticMaps?.firstOrNull() ?: return Unit
                viewModel.uiEvents.dispatch(StaticMapEvent(staticMap))
            }
        }
        return Unit
    }
}
