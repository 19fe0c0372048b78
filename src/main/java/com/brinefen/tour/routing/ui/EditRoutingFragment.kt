/*
 * Shows the route-editing screen as a fixed, collapsed bottom sheet that uses its parent
 * fragment's planning view model. onCreate loads the tour named in the arguments. onViewCreated
 * starts view-lifecycle jobs that report content height, toggle sheet dragging from the lock
 * state, and handle back presses.
 */
package com.brinefen.tour.routing.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import com.brinefen.tour.R
import com.brinefen.tour.routing.ui.model.TourParcelable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppTheme
import unnamed.BottomSheet
import unnamed.EditRoutingContent
import unnamed.PlanningViewModel
import unnamed.RoutingBaseBottomSheet
import unnamed.RoutingFragmentBinding
import unnamed.dpToPx
import unnamed.layoutChanges
import unnamed.subscribeTo

@AndroidEntryPoint
class EditRoutingFragment : RoutingBaseBottomSheet() {

    /**
     * Because of requireParentFragment, this fragment must be hosted as a child fragment. The view
     * model instance belongs to the parent.
     */
    override val viewModel: PlanningViewModel by viewModels(ownerProducer = { requireParentFragment() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let { args ->
            val tourParcelable = try {
                // The arguments are left in place, so every onCreate with this bundle requests the
                // load again, including after recreation.
                BundleCompat.getParcelable(args, "tour", TourParcelable::class.java)
            } catch (e: Exception) {
                Timber.e("Failed to read parcelable '%s'", e, "tour")
                null
            }
            if (tourParcelable != null) {
                val viewModel = viewModel
                viewModel.viewModelScope.launch {
                    // The tour's title is passed as the slug.
                    viewModel.loadTour(slug = tourParcelable.title, tourId = tourParcelable.tourId)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = RoutingFragmentBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        binding.content.setContent {
            AppTheme {
                EditRoutingContent(openInMap = {
                    navigateToEditRoutingMap()
                })
            }
        }

        return binding.root
    }

    /**
     * Starts the sheet collapsed at the 228 dp peek height, with hiding and dragging off. Dragging
     * is switched on later from the lock state.
     */
    override val bottomSheetConfig: (BottomSheet) -> Unit = { bottomSheet ->
        bottomSheet.peekHeight = BOTTOM_SHEET_PEEK_HEIGHT
        bottomSheet.isHideable = false
        bottomSheet.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheet.isDraggable = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On each layout change the current view height goes to the view model. Collection stops
        // when the view lifecycle ends.
        view.layoutChanges()
            .onEach {
                viewModel.onContentHeightChanged(view.height)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewLifecycleOwner.lifecycleScope.launch {
            // The sheet this screen is in: the main screen's (the nav host is the sheet).
            val bottomSheetBehavior = bottomSheet.sheetBehavior

            viewModel.state
                .map { it.isLocked }
                .distinctUntilChanged()
                .collect {
                    when (it) {
                        true -> bottomSheetBehavior.isDraggable = false
                        false -> bottomSheetBehavior.isDraggable = true
                    }
                }
        }

        // Back presses are ignored while the plan is locked. Otherwise the close is reported and
        // the app navigates to the create screen.
        requireActivity().onBackPressedDispatcher.subscribeTo(
            viewLifecycleOwner,
            onBackPressed = {
                if (viewModel.isLocked.value) return@subscribeTo

                viewModel.onCloseClicked()

                Navigation.findNavController(requireActivity(), R.id.nav_host_container).navigate(
                    R.id.route_createRoutingFragment,
                    null,
                    navOptions {
                        // popUpTo is not inclusive, so the tour-details sheet graph entry stays
                        // and everything above it is removed before the create screen is pushed.
                        popUpTo(R.id.tour_details_bottom_sheet_graph)
                    },
                )
            },
        )
    }

    companion object {
        /**
         * 228 dp converted to pixels once, when the companion object is initialised.
         */
        val BOTTOM_SHEET_PEEK_HEIGHT = dpToPx(228f)
    }
}
