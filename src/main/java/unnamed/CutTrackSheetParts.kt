// Written from their callers (CutTrackFragment, CutTrackComposable): the bottom-sheet version of the cut screen. Its
// screen is the cut activity's (CutTrackParts.kt) over the same view model, built for the fragment's "userActivityId";
// as the sheet has no toolbar, its save is a button under the screen. ConfigBlockDispatcher kind 3 and
// DispatchFunction0 mode 1 are moved out of those merged classes (both stay out).
// Assumed, as no file shows them: the save button's place, that a message is shown as the fragment's toast (the view
// model sends none).
package unnamed

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.fragment.NavHostFragment
import com.brinefen.tour.R
import com.brinefen.tour.userActivity.ui.editTrack.CutTrackFragment
import com.brinefen.tour.userActivity.ui.editTrack.CutTrackViewModel
import dagger.hilt.internal.GeneratedComponentManager

/** The cut sheet's configuration (ConfigBlockDispatcher kind 3): the sheet can be dragged. */
object CutTrackSheetConfig : (DisplaySettings) -> Unit {
    override fun invoke(settings: DisplaySettings) {
        settings.locked = false
    }
}

/** The cut sheet's close (DispatchFunction0 mode 1): back from the sheet's destination. */
class CutTrackClose(private val fragment: CutTrackFragment) : () -> Unit {
    override fun invoke() {
        NavHostFragment.findNavController(fragment).popBackStack()
    }
}

/** The cut screen for the activity [activityId]: its effects go to [onClose] and [onError]. */
object CutTrackScreen {
    @JvmStatic
    fun render(
        activityId: Long,
        onClose: () -> Unit,
        onError: (Throwable) -> Unit,
        @Suppress("UNUSED_PARAMETER") onMessage: (String) -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int,
    ) = composeWith(composer, changed) {
        val context = LocalContext.current
        val viewModel = viewModel(key = "cutTrack$activityId") {
            val graph = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as AppGraph
            CutTrackGraphs.viewModel(graph, SavedStateHandle(mapOf(CutTrackViewModel.KEY_ACTIVITY_ID to activityId)))
        }
        LaunchedEffect(viewModel) {
            viewModel.events.collect { effect ->
                when (effect) {
                    is CutTrackEffect.Error -> onError(effect.error)
                    CutTrackEffect.Close -> onClose()
                }
            }
        }
        val state = viewModel.uiState.collectAsState().value
        Column(modifier ?: Modifier) {
            Box(Modifier.fillMaxWidth().height(480.dp)) {
                CutTrackScreen(generateSequence(context) { (it as? ContextWrapper)?.baseContext }.filterIsInstance<ComponentActivity>().first(), viewModel)
            }
            Button(
                onClick = { viewModel.onEvent(CutTrackEvent.SaveClicked) },
                enabled = !state.isLoading && !state.isSaving && state.selection != null,
                modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
            ) { Text(stringResource(R.string.cut_track_save)) }
        }
    }
}
