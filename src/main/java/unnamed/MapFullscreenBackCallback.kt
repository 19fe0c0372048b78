package unnamed

import androidx.activity.OnBackPressedCallback
import com.brinefen.tour.app.screen.main.MainActivity

/** Back callback of the main activity: leaves the fullscreen map. Starts disabled. */
class MapFullscreenBackCallback(private val activity: MainActivity) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        activity.mapFullscreenStateHolder.isFullscreen.value = false
    }
}
