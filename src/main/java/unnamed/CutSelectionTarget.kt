// Written from its caller (ElevationGraphViewCutOverlay): the handle a drag started on, with where the finger and the handle were.
package unnamed

/** The handle of the elevation cut overlay that a drag moves. */
sealed class CutSelectionTarget

class LeftIndicatorTarget(@JvmField val touchStartX: Float, @JvmField val indicatorStartX: Float) : CutSelectionTarget()

class RightIndicatorTarget(@JvmField val touchStartX: Float, @JvmField val indicatorStartX: Float) : CutSelectionTarget()
