// DelegatingBackCallback's tracking mode (type 6: a TrackingFragment delegate), moved into a class of its own as the
// fragment's only use of the merged callback. It starts disabled, as the two-argument form does; the quick menu's collector
// enables it while the menu is open, and back then closes the menu (the tab's onBackPressed, in no file, assumed so).
package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import com.brinefen.tour.tracking.ui.TrackingFragment
import kotlinx.coroutines.launch

class TrackingBackCallback(private val fragment: TrackingFragment) : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        fragment.lifecycleScope.launch { fragment.viewModel.quickMenuState.value = false }
    }
}
