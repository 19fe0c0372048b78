// Written from MainSheetController's call; behaviour inferred from BottomSheetConfig's fields as MainSheetController.applyConfig
// and DisplaySettings name them (height the peek height, scale the half-expanded ratio, locked draggable, clipped
// fit-to-contents) and from the window insets it is paired with (the peek clears the bottom inset).
package unnamed

import androidx.core.graphics.Insets
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Applies one (sheet config, window insets) pair to the controller's bottom sheet behavior. */
class OwnerEventBlock(private val controller: MainSheetController) : suspend (Pair<BottomSheetConfig, Insets>) -> Unit {
    override suspend fun invoke(value: Pair<BottomSheetConfig, Insets>) {
        val (config, insets) = value
        val behavior = controller.sheetBehavior
        // An automatic peek height is left to the behavior; a fixed one is raised by the bottom inset.
        behavior.peekHeight = if (config.height == BottomSheetBehavior.PEEK_HEIGHT_AUTO) config.height else config.height + insets.bottom
        behavior.halfExpandedRatio = config.scale
        behavior.isDraggable = config.locked
        behavior.isFitToContents = config.clipped
    }
}
