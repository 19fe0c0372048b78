// Written from its caller (MainActivity); nothing in the tree can fill its three slots yet, so each mode composes nothing (see below).
package unnamed

import androidx.compose.runtime.Composer
import com.brinefen.tour.app.screen.main.MainActivity

/**
 * The compose contents MainActivity sets on its banner (mode 0), overlay (mode 1) and sheet (mode 2) views,
 * as the composable lambda (composer, changed) it wraps. None composes anything: MainViewModel's bannerState
 * and overlayState are untyped and set by no file (the banner body the tree holds, ComposeLambda13's mode 3,
 * needs a banner state, view model and banner composable that no file holds), and MainActivity and
 * MainViewModel hold no state for the sheet view. A map-controls overlay that holds a MainActivity stands in
 * ComposableLambda3 (modes 5 and 6), built from two captured values, not (activity, mode), over
 * mainViewModel.mapControlsFlow and controlsHandler, which no MainViewModel copy holds. The views' visibility
 * follows those states (EventCollectBlock, BottomSheetLayoutCombiner).
 */
class MainComposeContent(private val activity: MainActivity, private val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
