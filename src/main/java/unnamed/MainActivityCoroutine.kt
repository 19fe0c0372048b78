/*
 * Each call performs one action for the activity and ignores its argument.
 */
package unnamed

import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.app.screen.main.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.time.Duration.Companion.seconds

/**
 * Dispatches on kind. Kinds 0 to 2 report map interactions, and any other kind reloads the screen.
 */
class MainActivityCoroutine(private val activity: MainActivity, private val kind: Byte) {

    suspend operator fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> activity.mapEngagementTracker.track(MapUserAction.UserMovedMap)

            1 -> activity.mapEngagementTracker.track(MapUserAction.UserShortClickedMap)

            2 -> activity.mapEngagementTracker.track(MapUserAction.UserLongClickedMap)

            else -> {
                // The reload starts one second after the call.
                delay(1.seconds)

                val viewModel = activity.screenViewModel
                // The state is set to Initial before the job is launched and the interactor is
                // refreshed.
                viewModel.screenState.value = ScreenState.Initial
                // The job runs in viewModelScope, so its lifetime follows the view model and not
                // this call.
                viewModel.viewModelScope.launch(block = ScreenViewModelJob(viewModel, null, 1))
                viewModel.interactor.refresh()
            }
        }
    }
}
