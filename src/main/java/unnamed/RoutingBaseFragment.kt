package unnamed

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import com.brinefen.tour.routing.ui.CreateRoutingFragment
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Written from its subclasses' calls (CreateRoutingFragment; EditRoutingFragment through RoutingBaseBottomSheet): the
 * planner's screens, sheets of the main screen over the map, on the merged Hilt base's routing id (13), whose layout
 * (2131558503) is routing_fragment, the view the screens' binding reads and fill. Each screen is injected through
 * its own injector (CreateRoutingFragmentInjector here). A click on the map places a waypoint; a route request
 * that fails is reported as RoutePlanner maps it (a connection error or another error, ToastUtils.showError); the
 * save's events are handled here: a planning with no stored tour is saved as a new one, a save is confirmed and a
 * failed one reported.
 */
abstract class RoutingBaseFragment : HiltFragment(13) {

    abstract val viewModel: PlanningViewModel

    override fun injectMembers() {
        (generatedComponent() as CreateRoutingFragmentInjector).inject(this as CreateRoutingFragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOnMapClickListener(viewLifecycleOwner.lifecycleScope, object : MapCameraController.CameraMoveCallback {
            override suspend fun handle(point: LatLng2): Boolean {
                viewModel.addWaypointAt(point)
                return true
            }
        })
        viewModel.selectedStateFlow
            .distinctUntilChangedBy { it.error }
            .mapNotNull { it.error }
            .onEach { ToastUtils.showError(this, it, null) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.planningEvents.receiveAsFlow()
            .onEach { event ->
                when (event) {
                    PlanningEvent.MissingTourEvent -> viewModel.saveAsNewTour()
                    is PlanningEvent.SaveFailedEvent -> ToastUtils.showError(this, event.error, null)
                    PlanningEvent.TourSavedEvent -> ToastUtils.showMessage(this, getString(R.string.routing_saved))
                    // The sheet stays: the saved planning can be edited from it.
                    PlanningEvent.DismissEvent -> Unit
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun onCloseClicked() {
        viewModel.onCloseClicked()
    }

    /** Opens the saved planning's tour in the route editor (edit_routing, with the tour argument it reads). */
    fun navigateToEditRouting() {
        val tour = viewModel.selectedTour.value ?: return
        findNavController().navigate(R.id.edit_routing, bundleOf("tour" to tour))
    }

    /** The planner shows no POIs of its own: a waypoint's row centres the map on it (assumed). */
    fun navigateToPoiDetails(point: PlanningWaypoint) {
        viewModel.selectWaypoint(point.id)
    }
}
