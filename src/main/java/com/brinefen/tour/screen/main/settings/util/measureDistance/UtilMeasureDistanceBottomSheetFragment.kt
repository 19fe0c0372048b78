/*
 * Shows the distance-measuring screen in a bottom sheet and mirrors its state onto the shared map.
 * For each state, the start marker, the finish marker and the line between them are replaced in
 * mapContent: the item with the same id is filtered out and a new one is appended, so repeated
 * states do not stack duplicates. Map taps are sent to the view model as MapClicked events. Its
 * commands either call the navigation controller or pass control to MainActivity. The collectors
 * and the click listener are all tied to the view lifecycle scope.
 */
package com.brinefen.tour.screen.main.settings.util.measureDistance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.compose.content
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import com.brinefen.tour.screen.main.MainActivity
import geo.LatLng
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import map.MapHandler
import mapcontent.LineOverlay
import mapcontent.PointOverlay
import mapgesture.Gesture
import measurebase.BottomSheetConfigFunction
import measurebase.FinishMarkerCallback
import measurebase.MeasureDistanceBaseFragment
import measurebase.StartMarkerCallback
import theme.AppTheme

class UtilMeasureDistanceBottomSheetFragment : MeasureDistanceBaseFragment() {
    private val viewModel by viewModels<MeasureDistanceViewModel>()

    override val bottomSheetConfig = BottomSheetConfigFunction(0)

    // While set, the start and finish markers are not redrawn from the state.
    var hideMarkers: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = content {
        AppTheme {
            MeasureDistanceScreen(viewModel)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.states.onEach {
            // A null start position leaves any start marker that is already drawn in place,
            // because nothing in this branch removes it.
            it.startPosition?.let { startPosition ->
                if (!hideMarkers) {
                    setMapContent(
                        mapContent
                            .filter { item -> item.id != "startPositionMarker" }
                            .plus(
                                PointOverlay.Marker(
                                    id = "startPositionMarker",
                                    icon = PointOverlay.Marker.Icon.Resource(R.drawable.ic_pin_marker),
                                    location = startPosition,
                                    onClick = StartMarkerCallback(this),
                                )
                            )
                    )
                }
            }

            // This uses the same replace-by-id step as the start marker and runs whether or not a
            // start position is set.
            it.finishPosition?.let { finishPosition ->
                if (!hideMarkers) {
                    setMapContent(
                        mapContent
                            .filter { item -> item.id != "finishPositionMarker" }
                            .plus(
                                PointOverlay.Marker(
                                    id = "finishPositionMarker",
                                    icon = PointOverlay.Marker.Icon.Resource(R.drawable.ic_finish_marker),
                                    location = finishPosition,
                                    onClick = FinishMarkerCallback(this),
                                )
                            )
                    )
                }
            }

            // The line is redrawn only when both ends are known, and unlike the markers it ignores
            // hideMarkers. The null check here means listOfNotNull receives both points.
            if (it.startPosition != null && it.finishPosition != null) {
                setMapContent(
                    mapContent
                        .filter { item -> item.id != "lineId" }
                        .plus(
                            LineOverlay.Line.Default(
                                id = "lineId",
                                type = LineOverlay.Line.Style.MeasureDistance,
                                points = listOfNotNull(it.startPosition, it.finishPosition),
                            )
                        )
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.events.onEach {
            when (it) {
                MeasureDistanceCommand.Close -> findNavController().h()
                // The safe cast makes this do nothing when the host activity is not a
                // MainActivity.
                MeasureDistanceCommand.ForwardToActivity -> (requireActivity() as? MainActivity)?.performAction()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every tap, wherever it lands, becomes a MapClicked event carrying its LatLng. The
        // Gesture.Position argument is not used.
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope, object : MapHandler.OnClickListener {
            override fun onClick(latLng: LatLng, location: Gesture.Position): Boolean {
                viewModel.onEvent(MeasureDistanceEvent.MapClicked(latLng))
                return true
            }
        })
    }

}
