// Written from its caller (MainActivity); the sheet view (mode 2) holds the main screen's map (MainMapHost); nothing
// in the tree can fill the other two slots yet, so they compose nothing (see below).
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brinefen.tour.app.screen.main.MainActivity

/**
 * The compose contents MainActivity sets on its banner (mode 0), overlay (mode 1) and sheet (mode 2) views,
 * as the composable lambda (composer, changed) it wraps. The sheet view, the lowest of the layout's views, shows
 * the map (MainMapHost; MainActivity and MainViewModel hold no other state for it). The others compose nothing:
 * MainViewModel's bannerState and overlayState are untyped and set by no file (the banner body the tree holds,
 * ComposeLambda13's mode 3, needs a banner state, view model and banner composable that no file holds). The
 * map controls (ComposableLambda3 modes 5 and 6) stand in MainMapControls, on the secondary compose view. The views'
 * visibility follows those states (EventCollectBlock, BottomSheetLayoutCombiner).
 */
class MainComposeContent(private val activity: MainActivity, private val mode: Int) : (Composer, Int) -> Unit {
    private val map: @Composable () -> Unit = { MainMapHost(activity) }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        if (mode == 2) (map as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
