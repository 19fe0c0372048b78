/*
 * Shows one geo object's details in a ComposeView that renders GeoObjectDetail with the view model
 * and MapHost. It links that screen to the map: map clicks and long clicks become OnMapSelection
 * events sent to the current UI state's event sink. Changes of the selected point in the UI state
 * move the map camera. Messages from the state's effects flow are shown through FragmentMessages,
 * and back presses pop the back stack when the fragment was opened from PEAK_FINDER.
 */
package com.brinefen.tour.geoObject.ui

import dagger.hilt.android.AndroidEntryPoint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings
import com.brinefen.tour.R
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import unnamed.AppSettings
import unnamed.BrinefenTheme
import unnamed.BottomSheetConfig
import unnamed.FragmentMessages
import unnamed.GeoObjectDetail
import unnamed.GeoObjectRepository
import unnamed.HiltFragment
import unnamed.GeoObjectDetailListener
import unnamed.GeoObjectDetailCallback
import unnamed.LifecycleLaunch
import unnamed.MapHost
import unnamed.MapPoint
import unnamed.ErrorMessageHandler
import unnamed.OnMapSelection
import unnamed.PhotoGallery
import unnamed.ThrowUtils
import unnamed.TrackingEventSink
import unnamed.DisplaySettings
import unnamed.addOnMapClickListener
import unnamed.addOnMapLongClickListener
import unnamed.selectedPoint

@AndroidEntryPoint
class GeoObjectDetailFragment :
    HiltFragment(8),
    ErrorMessageHandler {

    override fun injectMembers() {
        (generatedComponent() as GeoObjectDetailListener).injectGeoObjectDetailFragment(this)
    }

    @Inject
    lateinit var mapHost: MapHost

    @Inject
    lateinit var appSettings: AppSettings

    @Inject
    lateinit var trackingEventSink: TrackingEventSink

    @Inject
    lateinit var photoGallery: PhotoGallery

    @Inject
    lateinit var geoObjectRepository: GeoObjectRepository

    /**
     * The view model is created through Hilt's creation callback, which passes the assisted
     * factory to GeoObjectDetailCallback(this, 2); the result is cast to GeoObjectDetailViewModel.
     */
    private val viewModel: GeoObjectDetailViewModel by viewModels(
        extrasProducer = {
            defaultViewModelCreationExtras.withCreationCallback<GeoObjectDetailViewModel.Factory> { factory ->
                GeoObjectDetailCallback(this, 2).invoke(factory) as GeoObjectDetailViewModel
            }
        }
    )

    /**
     * Read from the arguments on every access; the cast to a non-null type throws if "source" is
     * absent.
     */
    val source: UsageTrackingEventTour.GeoObjectSource
        get() = requireArguments().getSerializable("source") as UsageTrackingEventTour.GeoObjectSource

    override fun showMessage(message: String) {
        FragmentMessages.showMessage(this, message)
    }

    override fun showError(e: Throwable) {
        FragmentMessages.showError(this, e, null)
    }

    /**
     * Applies GeoObjectDetailCallback(this fragment, 1) to the DisplaySettings receiver.
     */
    override val bottomSheetConfig: DisplaySettings.() -> Unit = {
        GeoObjectDetailCallback(this@GeoObjectDetailFragment, 1).invoke(this)
    }

    /**
     * Reads the state's event sink at call time; when getMapController() returns null, the
     * selection is still sent, with a null camera update.
     */
    fun emitMapPoint(point: MapPoint) {
        viewModel.uiState.value.eventSink(OnMapSelection(point, getMapController()?.buildCameraUpdate(point)))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Id of the view that is looked up next; reported if it is missing.
        var missingId = 2131361985
        // missingId tracks the id about to be looked up, so the failure at the end names the view
        // that was not found.
        val slideUpDragHandle = ViewBindings.findChildViewById<BottomSheetDragHandleView>(view, 2131361985)
        if (slideUpDragHandle != null) {
            missingId = R.id.compose_view
            val composeView = ViewBindings.findChildViewById<ComposeView>(view, R.id.compose_view)
            if (composeView != null) {
                // The root view must be a ConstraintLayout.
                view as ConstraintLayout
                animateDragHandle(slideUpDragHandle)

                if (source == UsageTrackingEventTour.GeoObjectSource.PEAK_FINDER) {
                    // The callback is bound to viewLifecycleOwner, so it is removed when the view
                    // is destroyed.
                    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
                        findNavController().popBackStack()
                    }
                }

                composeView.setContent {
                    BrinefenTheme {
                        GeoObjectDetail(
                            viewModel,
                            mapHost)
                    }
                }

                // The effects flow is taken once from the state value current at this moment, and
                // each message it emits is shown until the view lifecycle scope ends.
                val effects = viewModel.uiState.value.effects
                effects
                    .onEach { message -> showMessage(message) }
                    .launchIn(viewLifecycleOwner.lifecycle.coroutineScope)

                // distinctUntilChanged moves the camera only when the selected point changes, not
                // on every state emission.
                val selectedPoint = viewModel.uiState.map { it.selectedPoint }.distinctUntilChanged()
                LifecycleLaunch.launchRepeatOnLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) {
                    selectedPoint.collect { point -> getMapController()?.moveCamera(point) }
                }

                // Clicks and long clicks send the same selection event.
                addOnMapClickListener(viewLifecycleOwner.lifecycle.coroutineScope) { emitMapPoint(it) }
                addOnMapLongClickListener(viewLifecycleOwner.lifecycle.coroutineScope) { emitMapPoint(it) }
                return
            }
        }
        // Reached only when the drag handle or the compose view is missing.
        ThrowUtils.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
