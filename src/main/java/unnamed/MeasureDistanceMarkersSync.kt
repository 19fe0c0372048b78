/*
 * Keeps a measure-distance fragment's map content in step with its state and routes its events.
 * Start and finish markers are replaced by id only while the fragment is not initialized, while
 * the connecting line is rebuilt whenever both points exist.
 */
package unnamed

import com.brinefen.tour.settings.ui.util.measureDistance.UtilMeasureDistanceBottomSheetFragment

internal class MeasureDistanceMarkersSync(
    private val fragment: UtilMeasureDistanceBottomSheetFragment,
) {

    suspend fun syncMarkers(content: MeasureDistanceState) {
        val start = content.start
        val finish = content.finish

        // Filtering by id before appending keeps at most one start marker; its click handler
        // forwards to the view model and returns true.
        if (start != null && !fragment.initialized) {
            fragment.mapContent = fragment.mapContent.filterNot {
                it.id == "startPositionMarker"
            } + Marker(
                id = "startPositionMarker",
                image = DrawableResource(R.drawable.ic_start_marker),
                point = start,
                onClick = {
                    fragment.viewModel.onStartMarkerClicked()
                    true
                },
            )
        }

        if (finish != null && !fragment.initialized) {
            fragment.mapContent = fragment.mapContent.filterNot {
                it.id == "finishPositionMarker"
            } + Marker(
                id = "finishPositionMarker",
                image = DrawableResource(R.drawable.ic_finish_marker),
                point = finish,
                onClick = {
                    fragment.viewModel.onFinishMarkerClicked()
                    true
                },
            )
        }

        // Not gated on initialized, so the two-point line follows every state that has both ends.
        if (start != null && finish != null) {
            fragment.mapContent = fragment.mapContent.filterNot {
                it.id == "lineId"
            } + SingleTrack(
                id = "lineId",
                trackType = ToolCategory.MeasureDistance,
                points = listOf(start, finish),
            )
        }
    }

    /**
     * Each event is handled by a single call on the fragment's settings delegate or nav
     * controller.
     */
    suspend fun handleEvent(event: MeasureDistanceEvent) {
        when (event) {
            PermissionRequestEvent -> {
                fragment.settingsNavigationDelegate.openSettings()
            }

            PermissionSettingsEvent -> {
                UtilityHelpers.findNavController(fragment).f()
            }
        }
    }
}
