/*
 * syncMarkerScroll animates a list to the marker target's position less a fixed offset, then
 * disables the marker. loadVisibleActivities gives the current user's public activities a
 * visibility chosen by a code.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density

suspend fun syncMarkerScroll(
    boundsTracker: Map<*, *>,
    listState: ListScroller,
    view: Density,
    markerState: MutableState<MarkerState>,
) {
    val state = markerState.value
    if (!state.enabled) return

    // Without a target or a known position, the marker stays enabled and nothing scrolls.
    val checkpoint = state.target ?: return

    val position = boundsTracker.findPosition(checkpoint) ?: return

    val pixelOffset = view.toPx(MarkerPositions.OFFSET_DP)
    listState.animateScrollBy(
        value = position - pixelOffset,
        animationSpec = ComposeUtils.springSpec(),
    )

    // The state is read again after the animation, so changes made while it ran are kept. Only
    // enabled is cleared.
    markerState.value = markerState.value.copy(enabled = false)
}

suspend fun ActivityVisibilityLoader.loadVisibleActivities(updateHistoryId: Int) {
    val userId = tracking.userSession().currentUserId() ?: return
    val currentTimeSeconds = ApiCompat.clock.instant().epochSecond

    val visibleActivities = features.database.runInTransaction(true, false) {
        loadActivitiesTransaction(
            userId,
            1768780800L, // Jan 19, 2026
            currentTimeSeconds,
            features,
        )
    }.filter { it.visibility() == Visibility.PUBLIC }

    // Codes other than 0, 1 and 2 throw, but only after the activities have been loaded.
    val targetUpdateValue = when (updateHistoryId) {
        2 -> Visibility.PUBLIC
        1 -> Visibility.RESTRICTED
        0 -> Visibility.PRIVATE
        else -> error("Unknown raw value: $updateHistoryId")
    }
    val targetVisibility = targetUpdateValue.toApiVisibility()

    for (activity in visibleActivities) {
        val uuid = activity.uuid ?: continue

        clock.updateVisibility(uuid, ActivityDetailNavigation(targetVisibility))
    }
}
