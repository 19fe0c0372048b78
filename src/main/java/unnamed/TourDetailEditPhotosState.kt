package unnamed

/**
 * State of the tour detail photo editing screen.
 *
 * @param items The photo items.
 * @param effects The side effects of this state.
 * @param eventSink Receives the events of the screen.
 */
data class TourDetailEditPhotosState(
    val items: List<PhotoGridCellState>,
    val effects: kotlinx.coroutines.CoroutineScope,
    val eventSink: (TourDetailEditPhotosEvent) -> Unit,
)
