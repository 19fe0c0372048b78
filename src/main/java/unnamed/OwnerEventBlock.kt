// Written from MainSheetController's call; behaviour inferred from BottomSheetConfig's fields as MainSheetController.applyConfig
// and DisplaySettings name them (height the peek height, scale the half-expanded ratio, locked draggable, clipped
// fit-to-contents). The window insets it is paired with are not used: nothing in the tree says what they change.
package unnamed

import androidx.core.graphics.Insets

/** Applies one (sheet config, window insets) pair to the controller's bottom sheet behavior. */
class OwnerEventBlock(private val controller: MainSheetController) : suspend (Pair<BottomSheetConfig, Insets>) -> Unit {
    override suspend fun invoke(value: Pair<BottomSheetConfig, Insets>) {
        val config = value.first
        val behavior = controller.sheetBehavior
        behavior.peekHeight = config.height
        behavior.halfExpandedRatio = config.scale
        behavior.isDraggable = config.locked
        behavior.isFitToContents = config.clipped
    }
}
