/*
 * Shows a geo object's details in a half-expanded bottom sheet, rendering view-model state into a
 * data-bound layout and sending taps on its entries to tour, POI and image-viewer screens.
 * onViewCreated binds the layout, creates an OverlayController over the overlay host, then starts
 * four collectors: geo object responses feed the overlay, view state feeds the binding and the
 * list adapters, and tour messages show or hide General messages. onDestroyView clears and drops
 * the controller, so each new view gets a fresh one. The fragment is also the quick facts
 * listener, which copies text to the clipboard.
 */
package com.brinefen.tour.screen.main.tourDetail.geoObject

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.brinefen.tour.R
import com.brinefen.tour.navigation.TourIdentifier
import com.brinefen.tour.screen.imageViewer.ImageViewActivity
import com.brinefen.tour.screen.imageViewer.createImageItem
import com.brinefen.tour.screen.main.hideLoading
import com.brinefen.tour.screen.main.overlayHost
import com.brinefen.tour.screen.main.showMessages
import com.brinefen.usage_tracking.events.UsageTrackingEventPOI
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import com.google.android.material.bottomsheet.BottomSheetBehavior
import databinding.FragmentTourDetailGeoObjectBinding
import directions.OpenPoiAction
import directions.OpenTourAction
import flows.launchAndCollectLatestIn
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import message.MessageType
import navigation.navigate
import overlay.OverlayController
import sheets.BottomSheetHost.BottomSheetMode
import toolbar.ToolbarController
import util.copyToClipboard
import util.dpToPx

class TourDetailGeoObjectFragment : BaseFragment(R.id.nav_host_fragment, R.layout.fragment_tour_detail_geo_object),
    QuickFactsAdapter.GeoObjectListener {

    /**
     * Obtained with viewModels(), so it is scoped to the fragment and outlives individual views.
     */
    private val viewModel: TourDetailGeoObjectViewModel by viewModels()

    /**
     * Exists only between onViewCreated and onDestroyView; the collectors call it with ?. so an
     * emission arriving while it is null does nothing.
     */
    private var overlayController: OverlayController? = null

    @Inject
    lateinit var toolbarController: ToolbarController

    init {
        // The sheet opens half expanded, and its width is capped at 378 dp converted to pixels.
        bottomsheet {
            state(BottomSheetBehavior.STATE_HALF_EXPANDED, BottomSheetMode.RESTORE)
            maxWidth(dpToPx(378), BottomSheetMode.RESTORE)
            setupDraggableBehavior()
        }
    }

    override val applyTopInset: Boolean
        get() = false

    override val setOnApplyWindowInsetsListener: Boolean
        get() = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any General loading left by the messages collector before the overlay is cleared.
        hideLoading(MessageType.General)
        overlayController?.clear()
        overlayController = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentTourDetailGeoObjectBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.listener = this

        binding.close.setOnClickListener { navigateBack() }
        animateDragHandle(binding.dragHandle)

        // Must be created before the collectors start, or the first geo object response would
        // reach a null controller.
        overlayController = OverlayController(overlayHost)

        // filterNotNull skips null responses, so the overlay is bound only once a geo object
        // exists.
        launchAndCollectLatestIn(
            Lifecycle.State.STARTED,
            viewModel.geoObjectStateFlow.filterNotNull(),
        ) { response ->
            overlayController?.bindTopoMapResponse(response)
        }

        // Unlike the next collector, this one passes null states to the binding as well.
        launchAndCollectLatestIn(
            Lifecycle.State.STARTED,
            viewModel.viewStateFlow,
            binding::setState,
        )

        // Each state rebuilds the adapters, so list click handlers always reflect the latest
        // lists.
        launchAndCollectLatestIn(
            Lifecycle.State.STARTED,
            viewModel.viewStateFlow.filterNotNull(),
        ) { state ->

            binding.quickFacts.adapter = QuickFactsAdapter(state.quickFacts, this@TourDetailGeoObjectFragment)

            // A null list leaves the current adapter in place, so entries from an earlier state
            // stay visible.
            state.toursList?.let {
                binding.tours.adapter = TourAdapter(it) { item ->
                    navigate(
                        findNavController(),
                        OpenTourAction(
                            TourIdentifier.Id(item.id),
                            UsageTrackingEventTour.TourSource.GEO_OBJECT,
                            false,
                        ),
                        null
                    )
                }
            }

            state.publicPoisList?.let {
                binding.publicPois.adapter = PoiAdapter(it) { item ->
                    navigate(
                        findNavController(),
                        OpenPoiAction(
                            UsageTrackingEventPOI.Source.GEO_OBJECT_DETAIL,
                            item.id
                        ),
                        null
                    )
                }
            }

            state.privatePoisList?.let {
                binding.privatePois.adapter = PoiAdapter(it) { item ->
                    navigate(
                        findNavController(),
                        OpenPoiAction(
                            UsageTrackingEventPOI.Source.GEO_OBJECT_DETAIL,
                            item.id
                        ),
                        null
                    )
                }
            }

            state.photosList?.let {
                binding.photos.adapter = PhotoAdapter(it) { position ->
                    val activity = requireActivity()
                    // The whole list is converted with its indices, so the viewer can page through
                    // all photos and open at the tapped position.
                    val imageItems = it.mapIndexed { i, photoItem -> createImageItem(i, photoItem) }
                    ImageViewActivity.start(activity, imageItems, position)
                }
            }

        }

        // Non-null messages are shown as General type with the flag true; null hides that loading.
        launchAndCollectLatestIn(Lifecycle.State.STARTED, viewModel.toursStateFlow) { messages ->
            if (messages != null) showMessages(messages, MessageType.General, true)
            else hideLoading(MessageType.General)
        }
    }

    /**
     * Called through QuickFactsAdapter.GeoObjectListener; the toast confirms the copy.
     */
    override fun copyToClipboard(cs: CharSequence) {
        requireActivity().copyToClipboard(cs)
        Toast.makeText(requireActivity(), R.string.action_copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }
}
