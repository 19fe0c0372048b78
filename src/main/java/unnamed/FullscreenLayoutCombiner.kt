// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import androidx.core.graphics.Insets
import androidx.core.view.updatePadding
import com.brinefen.tour.app.screen.main.MainActivity
import kotlin.coroutines.Continuation

/**
 * On each sheet layout change, fullscreen change or insets value: while the map is fullscreen (no bottom
 * navigation below it) the bottom container keeps clear of the bottom inset, otherwise it has no bottom padding.
 */
class FullscreenLayoutCombiner(
    private val binding: MainActivityBinding,
    private val activity: MainActivity,
    completion: Continuation<*>?,
) : suspend (Unit, Boolean, Any?) -> Unit {
    override suspend fun invoke(layoutChange: Unit, isFullscreen: Boolean, insets: Any?) {
        val bottom = if (isFullscreen) (insets as Insets).bottom else 0
        binding.bottomContainer.updatePadding(bottom = bottom)
    }
}
