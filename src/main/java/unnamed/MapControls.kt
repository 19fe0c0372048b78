// Written from its callers: ComposableLambda3's modes 5 and 6 (moved here as MainMapControls: the main screen's map
// controls, which nothing composed), ModeDispatchFunction (the two groups of controls, each handed the state and the
// view model's handler) and CompassSwitchMap (three controls, one of them the compass), over the first commit's
// MapControlsState. The controls are plain buttons; what a tap does is the activity's (MainMapControls).
package unnamed

import android.view.Gravity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.Fragment
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity

/** The map controls; a tap hands the control to the view model's controlsHandler. */
enum class MapControl { MAP_LAYERS, FULLSCREEN, COMPASS }

/**
 * ComposableLambda3 modes 5 and 6: the view model's map controls state, collected, shown in the app's theme, and the
 * taps the view model hands on carried out on [activity]: the map layers open the map choice (LegendFragment, over
 * the screen shown, as the older versions' map style button opened their map picker), the fullscreen control toggles
 * the map's fullscreen (MainActivity.toggleMapFullscreen). No file says what the compass control does in this
 * version: its tap does nothing. Mode 5's effect keyed on the controls' gravity (EffectCoroutineLambda mode 13, over
 * an ActivityScope) is in no file either and is not written.
 */
@Composable
fun MainMapControls(activity: MainActivity) {
    val viewModel = activity.mainViewModel
    val state by viewModel.mapControlsFlow.collectAsState()
    LaunchedEffect(viewModel) {
        viewModel.mapControlClicks.collect { control ->
            when (control) {
                MapControl.MAP_LAYERS -> LegendFragment().showFrom(currentScreen(activity))
                MapControl.FULLSCREEN -> activity.toggleMapFullscreen()
                MapControl.COMPASS -> Unit
            }
        }
    }
    AppTheme { MapControlPositioner.MapControlsOverlay(state, viewModel.controlsHandler, currentComposer, 8) }
}

/** The screen the main screen's nav host shows: the map choice's parent (a Hilt fragment of its views needs one). */
private fun currentScreen(activity: MainActivity): Fragment =
    activity.supportFragmentManager.findFragmentById(R.id.nav_host_container)!!.childFragmentManager.primaryNavigationFragment!!

object MapControlPositioner {
    /** The controls at the state's gravity (a corner of the map): the primary group above the secondary one. */
    @JvmStatic
    fun MapControlsOverlay(state: MapControlsState, handler: Function1<MapControl, Unit>, composer: Composer, changed: Int) {
        val bottom = state.gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.BOTTOM
        val start = state.gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.LEFT
        val corner = if (bottom) (if (start) Alignment.BottomStart else Alignment.BottomEnd)
            else (if (start) Alignment.TopStart else Alignment.TopEnd)
        compose(composer) {
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.align(corner)) {
                    ModeDispatchFunction(state, handler, changed, 0.toByte()).invoke(currentComposer, 0)
                    ModeDispatchFunction(state, handler, changed, 1.toByte()).invoke(currentComposer, 0)
                }
            }
        }
    }
}

object MapControlsContent {
    /** The map layers control, and the 3D tour button while the state has one. */
    @JvmStatic
    fun renderPrimary(state: MapControlsState, handler: Function1<MapControl, Unit>, composer: Composer, changed: Int) = compose(composer) {
        Button(onClick = { handler(MapControl.MAP_LAYERS) }) { Text(stringResource(R.string.map_controls_layers)) }
        state.on3dTourButtonClicked?.let { Button(onClick = it) { Text(stringResource(R.string.map_controls_3d_tour)) } }
    }

    /** The compass control, and the fullscreen control where the state allows changing it. */
    @JvmStatic
    fun renderSecondary(state: MapControlsState, handler: Function1<MapControl, Unit>, composer: Composer, changed: Int) = compose(composer) {
        Button(onClick = { handler(MapControl.COMPASS) }) { Text(stringResource(R.string.map_controls_compass)) }
        if (state.canChangeFullscreen) {
            Button(onClick = { handler(MapControl.FULLSCREEN) }) { Text(stringResource(R.string.map_controls_fullscreen)) }
        }
    }
}

@Suppress("UNCHECKED_CAST")
private fun compose(composer: Composer, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
