/*
 * Runs one of four UI steps on a UserActivityFragment, chosen by the label byte: syncing and
 * refreshing, toggling the loading container, enabling the empty text, or collecting combined
 * activity data. Only branches 1 and 2 read the enabled argument, which defaults to false.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.userActivity.ui.overview.UserActivityFragment
import kotlinx.coroutines.flow.collectLatest

internal class UserActivityContinuation(
    private val label: Byte,
    private val instance: UserActivityFragment
) {

    suspend fun resume(enabled: Boolean = false) {
        when(label) {
            0->{
                val result = instance.syncScheduler.sync()
                result.exceptionOrNull()?.let { ToastUtils.show(instance, it, null) }
                // Results update only on success, but the refresh indicator is cleared whatever
                // the outcome.
                if (result.isSuccess) instance.updateResults()
                instance.binding.swipeRefresh.isRefreshing = false
            }
            1->{
                // With enabled false, GONE hides the container and removes it from layout.
                instance.binding.loadingContainer.visibility = if (!enabled) View.GONE else View.VISIBLE
            }
            2->{
                instance.binding.emptyText.isEnabled = enabled
            }
            else->{
                val viewModel = instance.getViewModel()
                val collectUserActivities = viewModel.activitiesSource
                val query = instance.query
                val value = instance.getViewModel().displayState.value
                val activities = FlowHelper.share(
                    FlowTransforms.transform(collectUserActivities.observe(), LoadActivitiesLambda(null, viewModel, query, value)),
                    viewModel.viewModelScope
                )
                val combined = UtilityHelpers.buildCombined4(activities, viewModel.filterFlow, viewModel.sortFlow, viewModel.selectionFlow, StateFunction5(5, null))
                // collectLatest cancels the previous handler whenever a new combination arrives,
                // and it suspends until the collection ends.
                combined.collectLatest(ActivityCoroutineLambda(instance, null, 11))
            }
        }
    }
}
