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
 * Dispatches on kind. Kinds 0 to 2 report map interactions, 3 toggles keep-screen-on, 4 rebuilds
 * navigation, and any other kind reloads the screen.
 */
class MainActivityCoroutine(private val activity: MainActivity, private val kind: Byte) {

    suspend operator fun invoke(value: Any?) {
        when (kind.toInt()) {
            0 -> activity.mapEngagementTracker.track(MapUserAction.UserMovedMap)

            1 -> activity.mapEngagementTracker.track(MapUserAction.UserShortClickedMap)

            2 -> activity.mapEngagementTracker.track(MapUserAction.UserLongClickedMap)

            3 -> {
                // This throws ClassCastException unless value is a non-null Boolean.
                val keepDisplayOn = value as Boolean
                Timber.d("Should keep display on: $keepDisplayOn")
                // If the window is null, the flag is left unchanged.
                activity.window
                    ?.apply {
                        if (keepDisplayOn) addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                        else clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                    }
            }

            4 -> activity.apply {
                // Suspends until the first start page value passes FilteredFlow, so the graph is
                // built from that value.
                val startPage = FilteredFlow(mainViewModel.startPageState, 1).first()

                val navHost = navController
                val graph = navController.inflater.value.inflate(2131820544)
                // The start destination is set on the graph before setGraph hands it to the
                // controller.
                graph.graphImpl.setStartDestinationId(MainActivity.startDestinationId(startPage))
                navHost.controllerImpl.setGraph(graph, null)
            }

            else -> {
                // Waits one second before resetting the state to Initial and reloading.
                delay(1.seconds)

                val viewModel = activity.screenViewModel
                viewModel.screenState.value = ScreenState.Initial
                viewModel.viewModelScope.launch(block = ScreenViewModelJob(viewModel, null, 1))
                viewModel.interactor.refresh()
            }
        }
    }
}
