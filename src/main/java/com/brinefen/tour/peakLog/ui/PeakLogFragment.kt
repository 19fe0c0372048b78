/*
 * Shows the peak log as a bottom sheet that is fixed in place, fits its contents and holds a
 * Compose scaffold driven by TourPickerState. Tour-type clicks from the view model go to the
 * navigator. Each new, non-null list of map locations moves the map camera so it frames those
 * points.
 */
package com.brinefen.tour.peakLog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.AppTheme
import unnamed.DisplaySettings
import unnamed.BoundingBox
import unnamed.GeoLocation
import unnamed.MapHost
import unnamed.PeakLogNavigator
import unnamed.PeakLogScaffold
import unnamed.Dimensions
import unnamed.TourPickerState
import unnamed.boundingBox
import unnamed.mapLocations
import unnamed.organism

/**
 * Dependencies are injected through the generated Hilt base class.
 */
@AndroidEntryPoint
class PeakLogFragment : Hilt_PeakLogFragment() {

    @Inject
    lateinit var navigator: PeakLogNavigator

    @Inject
    lateinit var mapHelper: MapHost

    private val viewModel by viewModels<TourPickerState>()

    /**
     * Applied with DisplaySettings as the receiver; the sheet cannot be dragged and is sized to
     * its contents.
     */
    override val bottomSheetConfig: DisplaySettings.() -> Unit = {
        state = 3
        fitToContents = true
        isDraggable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return organism {
            AppTheme {
                PeakLogScaffold(viewModel = viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Submit is deliberately ignored here; only tour-type clicks lead anywhere.
        viewModel.events.onEach { action ->
            when (action) {
                TourPickerState.Action.Submit -> Unit
                is TourPickerState.Action.TourTypeClicked -> navigator.navigateToGeoObject(action.type, action.location)
            }
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

        // Null lists are skipped, and a list equal to the previous one does not animate the map
        // again. onEach suspends, so fits run one after another.
        viewModel.mapLocations().filterNotNull().distinctUntilChanged().onEach { points ->
            fitMapToPoints(points)
        }.launchIn(viewLifecycleOwner.lifecycle.coroutineScope)
    }

    /**
     * The trailing elvis covers the whole when, so an empty list or a null from boundingBox()
     * returns before the map controller is requested. For a single point at (46.5, 8.0), the box
     * is built from 46.501, 46.499, 8.001 and 7.999.
     */
    suspend fun fitMapToPoints(points: List<GeoLocation>) {
        val bounds = when (points.size) {
            0 -> null
            // A single point gets a small box around it so the map can fit it
            1 -> points.firstOrNull()?.let { point ->
                BoundingBox(
                    point.latitude + 0.001,
                    point.latitude - 0.001,
                    point.longitude + 0.001,
                    point.longitude - 0.001,
                )
            }
            else -> points.boundingBox()
        } ?: return

        // This suspends until the controller is available; it is reached only once the bounds are
        // known.
        val mapController = getMapControllerSuspend()
        // Each of the four padding values is 32 dp converted to pixels.
        mapController.animateToBounds(bounds, padding = IntArray(4) { Dimensions.dpToPx(32f) })
    }
}
