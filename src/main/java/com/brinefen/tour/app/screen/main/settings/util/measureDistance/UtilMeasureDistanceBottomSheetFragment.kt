/*
 * Shows a distance-measuring bottom sheet over a map. Each map tap is sent to
 * MeasureDistanceViewModel as a MapClicked action. Each state it emits is redrawn as a start
 * marker, a finish marker and a line between them in mapContent. Its events either close the sheet
 * or ask MainActivity to open the main screen. Both collectors and the click listener are tied to
 * the view lifecycle scope.
 */
package com.brinefen.tour.app.screen.main.settings.util.measureDistance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import apptheme.AppTheme
import bottomsheet.BottomSheet
import com.brinefen.tour.R
import com.brinefen.tour.app.screen.main.MainActivity
import composeview.contentView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mapcontent.MapAnnotation
import mapcontent.MapShape
import mapsheet.BaseMapBottomSheetFragment
import mapsheet.FinishMarkerClickHandler
import mapsheet.StartMarkerClickHandler

class UtilMeasureDistanceBottomSheetFragment : BaseMapBottomSheetFragment() {

    private val viewModel: MeasureDistanceViewModel by viewModels()

    /**
     * While true, state updates add or replace no markers, but the line is still redrawn.
     */
    private var isMarkersHidden: Boolean = false

    /**
     * The sheet cannot be dragged by the user and starts collapsed.
     */
    override val bottomSheetConfig: BottomSheet.Config.() -> Unit = {
        isDraggable = false
        isExpandedInitially = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = contentView {
        AppTheme {
            MeasureDistanceContent(this@UtilMeasureDistanceBottomSheetFragment)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.state
            .onEach { state ->
                val startPosition = state.startPosition
                val finishPosition = state.finishPosition

                // Each map item is replaced by id so it appears only once
                if (startPosition != null && !isMarkersHidden) {
                    mapContent = mapContent
                        .filter { it.id != "startPositionMarker" }
                        .plus(
                            MapAnnotation.Marker(
                                id = "startPositionMarker",
                                position = startPosition,
                                icon = MapAnnotation.Marker.Icon.Resource(R.drawable.ic_pin_marker),
                                onClickListener = StartMarkerClickHandler(this),
                            )
                        )
                }
                // Same replace-by-id step as the start marker, under its own id and finish icon,
                // so start and finish are updated independently.
                if (finishPosition != null && !isMarkersHidden) {
                    mapContent = mapContent
                        .filter { it.id != "finishPositionMarker" }
                        .plus(
                            MapAnnotation.Marker(
                                id = "finishPositionMarker",
                                position = finishPosition,
                                icon = MapAnnotation.Marker.Icon.Resource(R.drawable.ic_finish_marker),
                                onClickListener = FinishMarkerClickHandler(this),
                            )
                        )
                }

                // The line needs both ends and ignores isMarkersHidden. For example, with start A
                // and finish B it becomes a two-point path [A, B] under "lineId", replacing any
                // earlier line.
                if (state.startPosition != null && finishPosition != null) {
                    mapContent = mapContent
                        .filter { it.id != "lineId" }
                        .plus(
                            MapShape.Line.Path(
                                id = "lineId",
                                style = MapShape.Line.Style.MeasureDistance,
                                points = listOf(state.startPosition, finishPosition),
                            )
                        )
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.events
            .onEach {
                when (it) {
                    MeasureDistanceEvent.Close -> findNavController().navigateUp()
                    // The safe cast makes this a no-op when the sheet is hosted by any activity
                    // other than MainActivity.
                    MeasureDistanceEvent.OpenMainScreen -> (requireActivity() as? MainActivity)?.openMainScreen()
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Each tap sends its point to the view model, and the listener's second argument is
        // ignored. Start and finish come back through state, not from this callback.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope) { point, _, ->
            viewModel.onAction(MeasureDistanceAction.MapClicked(point))
            true
        }
    }
}
