package unnamed

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import com.brinefen.tour.routing.ui.CreateRoutingFragment
import com.brinefen.tour.routing.ui.RoutingFragment

/**
 * Written from its subclass's calls (CreateRoutingFragment): the planning tab's screen base (its Hilt base: the
 * planner's RoutingFragment, injected through the screen's own injector, CreateRoutingFragmentInjector), with the
 * callbacks the screen hands its content.
 */
abstract class RoutingBaseFragment : RoutingFragment() {

    override fun injectMembers() {
        (generatedComponent() as CreateRoutingFragmentInjector).inject(this as CreateRoutingFragment)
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
