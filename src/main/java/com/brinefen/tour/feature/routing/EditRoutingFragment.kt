/*
 * Hosts the route-editing screen over a map. A tour passed in the arguments is loaded into a
 * fragment-scoped view model, and the Compose screen is placed in the layout the base class
 * inflates. Once the view exists, the fragment follows the window insets and zooms the map to the
 * first non-empty waypoint list. It also installs a back handler that runs once. The view model
 * and the bottom sheet setup reach the base class through the getRoutingViewModel and
 * getBottomSheetConfig overrides.
 */
package com.brinefen.tour.feature.routing

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import bottomsheet.BottomSheet
import com.brinefen.tour.feature.routing.model.TourParcelable
import databinding.FragmentRoutingBinding
import dimension.dp
import geometry.boundingBoxOf
import insets.windowInsetsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import routing.BaseEditRoutingFragment
import theme.AppTheme

class EditRoutingFragment : BaseEditRoutingFragment() {
    /**
     * Scoped to this fragment, so each fragment instance gets its own view model rather than one
     * shared through the activity.
     */
    private val viewModel by viewModels<RoutingViewModel>()
    override fun getRoutingViewModel(): RoutingViewModel {
        return viewModel
    }

    /**
     * Returned from getBottomSheetConfig for the base class to apply. It sets the sheet's peek
     * height to REQUEST_CODE, which is 228 converted by the dp extension.
     */
    private val bottomSheetHandler: BottomSheet.Config.() -> Unit = {
        peekHeight = REQUEST_CODE
    }
    override fun getBottomSheetConfig(): (BottomSheet.Config.() -> Unit) = bottomSheetHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // The typed getParcelable overload is only available from API 33 on
            val tour = if (Build.VERSION.SDK_INT >= 33) {
                args.getParcelable("tour", TourParcelable::class.java)
            } else {
                args.getParcelable<Parcelable>("tour") as? TourParcelable
            }
            if (tour != null) {
                val viewModel = getRoutingViewModel()
                // Loading runs in the view model's scope, so it continues even if this fragment's
                // view is destroyed before it finishes.
                viewModel.viewModelScope.launch {
                    viewModel.loadTour(tour)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentRoutingBinding.bind(super.onCreateView(inflater, container, savedInstanceState))
        binding.composeView.setContent {
            AppTheme {
                EditRoutingScreen()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Keep the content above the bottom inset and hand the insets to the bottom sheet
        view.windowInsetsFlow().onEach { insets ->
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, insets.bottom)
            // Each inset emission updates the view's bottom padding and the bottom sheet's
            // bottomInset together. Collection is tied to the view lifecycle scope and stops when
            // the view is destroyed.
            bottomSheet {
                bottomInset = insets.bottom
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Zoom the map to the route once the first stops are known
        viewLifecycleOwner.lifecycleScope.launch {
            // first suspends until waypoints emits a non-empty list and then stops collecting. The
            // zoom therefore happens at most once per view, even if the stops change later.
            val initialStops = getRoutingViewModel().waypoints.first { it.isNotEmpty() }
            val points = initialStops.map { it.point }
            // If no bounding box can be built from the points, the coroutine ends without moving
            // the map. Otherwise the map is fitted to the box with 48 dp of padding on each of the
            // four sides.
            val boundingBox = boundingBoxOf(points) ?: return@launch
            (this@EditRoutingFragment.getMapControllerSuspend()).zoomToBoundingBox(boundingBox, IntArray(4) { 48.dp })
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback disables itself before dispatching again, so onBackPressed skips it and
            // reaches the next enabled handler or the activity's default. Because it is registered
            // with the view lifecycle owner, it is removed together with the view.
            isEnabled = false

            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    companion object {
        @JvmField
        val REQUEST_CODE = 228.dp
    }
}
