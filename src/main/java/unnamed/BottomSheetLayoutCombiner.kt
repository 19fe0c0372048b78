// Written from MainActivity's call; behaviour inferred from its name and types, not held by the tree.
package unnamed

import android.graphics.Point
import android.view.View
import com.brinefen.tour.app.screen.main.MainActivity
import kotlin.coroutines.Continuation

/**
 * On each sheet offset, sheet state or overlay state: the action chip is moved up so that it stays above
 * the sheet's top, and the overlay view is shown while an overlay state is present.
 */
class BottomSheetLayoutCombiner(
    private val binding: MainActivityBinding,
    private val activity: MainActivity,
    completion: Continuation<*>?,
) : suspend (Point, Int, Any?) -> Unit {
    override suspend fun invoke(sheetOffset: Point, sheetState: Int, overlayState: Any?) {
        val chip = binding.actionChip
        chip.translationY = minOf(0, sheetOffset.y - chip.bottom).toFloat()
        binding.overlayComposeView.visibility = if (overlayState != null) View.VISIBLE else View.GONE
    }
}
