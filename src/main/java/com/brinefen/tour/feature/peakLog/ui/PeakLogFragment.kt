/*
 * Shows a Compose peak-log screen inside a map bottom sheet and ties its view model to the map and
 * to navigation. Two flows are collected for the life of the view. One carries one-shot events
 * that go back, close, open a tour or show a sort dialog. The other turns the state's peaks into a
 * single marker layer and then positions the camera. mapState is set when a tour is opened and
 * read on the next peak emission, which restores the saved camera instead of fitting the peaks.
 */
package com.brinefen.tour.feature.peakLog.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import bottomsheet.BottomSheet
import bounds.BoundingBox
import camera.CameraState
import com.brinefen.tour.R
import compose.composeView
import dialog.AlertDialogBuilder
import dimension.px
import geometry.boundingBoxOf
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import location.Coordinate
import mapcontent.MapContent
import mapcontent.MapFeature
import peaklog.MapBottomSheetFragment
import peaklog.PeakLogBottomSheetConfig
import peaklog.PeakLogNavigationDelegate
import sorting.titleResId
import theme.AppThemeBase

class PeakLogFragment : MapBottomSheetFragment() {
    override val bottomSheetConfig: BottomSheet.BottomSheetConfig.() -> Unit = PeakLogBottomSheetConfig()

    private val viewModel: PeakLogViewModel by viewModels()

    /**
     * Must be assigned before any Back or Show event is handled, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var peakLogNavigationDelegate: PeakLogNavigationDelegate

    // Camera position saved before leaving for a detail screen, restored when the peaks are shown again.
    var mapState: CameraState? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView {
            AppThemeBase {
                PeakLogScreen(viewModel)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // starts again with the new view.
        viewModel.events.onEach { event ->
            when (event) {
                PeakLogEvent.Back -> peakLogNavigationDelegate.navigateBack()
                PeakLogEvent.Close -> findNavController().navigateUp()
                is PeakLogEvent.Show -> {
                    // Saved before navigating away. The field lives on the fragment, not the view,
                    // so it is still set when the view is rebuilt and the peaks are emitted again.
                    // It is cleared once restored, so later peak updates refit the camera
                    // instead.
                    mapState = mapController?.cameraState?.value
                    peakLogNavigationDelegate.showTour(event.tourId)
                }
                PeakLogEvent.Sort -> {
                    // The dialog items follow the order of SortOrder.entries, so the index passed
                    // back is a position in that list. For example, choosing the second title
                    // calls onSortOrderSelected(1).
                    val titles = PeakLogState.Sorting.SortOrder.entries.map { getString(it.titleResId()) }
                    val dialogBuilder = AlertDialogBuilder(requireContext())
                    dialogBuilder.setTitle(R.string.title_sort_order)
                    dialogBuilder.setItems(titles.toTypedArray()) { _, which ->
                        viewModel.onSortOrderSelected(which)
                    }
                    dialogBuilder.show()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // distinctUntilChanged drops emissions whose peaks equal the previous ones. State changes
        // that leave the peaks alone therefore neither rebuild the layer nor move the camera.
        viewModel.state.map { it.peaks }.distinctUntilChanged().onEach { peaks ->
            val peakContent = peaks.map { (key, point) ->
                MapFeature.Marker.Icon(key, R.drawable.ic_mountain_2, point) {
                    viewModel.onPeakClicked(key)
                }
            }

            setMapContent(
                listOf(
                    MapContent.Layer(
                        "peak_log",
                        MapContent.Layer.Type.Tour,
                        peakContent,
                        null,
                    ),
                ),
            )

            // Restore the saved camera position if there is one, otherwise fit all peaks.
            val state = mapState
            mapState = null
            if (state == null) {
                // zoomToPeaks suspends inside onEach, so the next peak emission is not handled
                // until it returns.
                zoomToPeaks(peaks.values.toList())
            } else {
                // The camera move runs in its own coroutine in the fragment's lifecycle scope, so
                // the peak collector does not wait on getMapControllerSuspend.
                lifecycleScope.launch {
                    val mapController = getMapControllerSuspend()
                    mapController.moveCamera(
                        state.center,
                        state.zoom,
                        state.tilt,
                        state.bearing,
                    )
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private suspend fun zoomToPeaks(peaks: List<Coordinate>) {
        val boundingBox =
            when (peaks.size) {
                // With no peaks there are no bounds, and the camera stays where it is.
                0 -> null
                // A single peak gets a small box around it.
                1 ->
                    peaks.firstOrNull()?.let {
                        // The box spans 0.001 degrees on each side of the peak. For example, a
                        // peak at 47.0, 11.0 gives latitudes 47.001 and 46.999 and longitudes
                        // 11.001 and 10.999.
                        BoundingBox(
                            it.latitude + 0.001,
                            it.latitude - 0.001,
                            it.longitude + 0.001,
                            it.longitude - 0.001,
                        )
                    }
                else -> boundingBoxOf(peaks)
            }

        val boundingBoxValue = boundingBox ?: return
        // Four equal paddings of 32.px, one per side, keep markers on the box edge away from the
        // map border.
        getMapControllerSuspend().zoomToBounds(
            boundingBoxValue,
            IntArray(4) { 32.px },
        )
    }
}
