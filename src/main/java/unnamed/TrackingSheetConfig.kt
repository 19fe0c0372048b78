// BottomSheetConfigs' mode 25 (the tracking tab's sheet setting), in a class of its own as the tab's only use of the merged
// name (the utilities overview's is TaskDispatcher's mode 16). The mode's body is in no file; assumed: the tab's sheet is
// shown (visible) and not draggable: the sheet spans the screen while the tab's panel sits at its foot, and a draggable
// sheet takes every touch within its bounds (BottomSheetBehavior), so a tap or long press on the map above the panel
// would never reach the map; the other defaults (expanded, fit to its content) kept.
package unnamed

object TrackingSheetConfig : (DisplaySettings) -> Unit {
    override fun invoke(settings: DisplaySettings) {
        settings.visible = true
        settings.isDraggable = false
    }
}
