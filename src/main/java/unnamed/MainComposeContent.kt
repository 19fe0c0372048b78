// Written from its caller (MainActivity); the tree holds nothing to show in its three slots, so each mode composes nothing (see below).
package unnamed

import androidx.compose.runtime.Composer
import com.brinefen.tour.app.screen.main.MainActivity

/**
 * The compose contents MainActivity sets on its banner (mode 0), overlay (mode 1) and sheet (mode 2) views,
 * as the composable lambda (composer, changed) it wraps. None composes anything: MainViewModel's bannerState
 * and overlayState are untyped and set by no file (the banner body the tree holds, ComposeLambda13's mode 3,
 * needs a banner state, view model and banner composable that no file holds), and MainActivity and
 * MainViewModel hold no state for the sheet view. The views' visibility follows those states
 * (EventCollectBlock, BottomSheetLayoutCombiner).
 */
class MainComposeContent(private val activity: MainActivity, private val mode: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
    }
}
