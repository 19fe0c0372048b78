/*
 * Immutable data holder with a shown flag, item lists, three InfoSlot ranges and an event
 * callback.
 */
package unnamed

data class TourFilterBottomSheetState(
    val isBottomSheetShown: Boolean,
    val tourTypeItems: List<Any?>,
    val difficultyItems: List<Any?>,
    val durationRange: InfoSlot,
    val distanceRange: InfoSlot,
    val ascentRange: InfoSlot,
    val characteristicSections: List<Any?>,
    val eventSink: (Any?) -> Unit,
)
