/*
 * Holds sheet visibility, an optional fitness level and an event callback.
 */
package unnamed

data class SpeedSelectionBottomSheetState(
    val isBottomSheetShown: Boolean,
    val selectedFitnessLevel: FitnessLevel?,
    val eventSink: (Event) -> Unit,
) {
    sealed interface Event
}
