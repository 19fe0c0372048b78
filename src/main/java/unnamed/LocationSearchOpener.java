package unnamed;

import com.brinefen.tour.routing.ui.RoutingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Moved from the merged HostCallbacks (its variant 2; the other two launch planning tasks that don't compile yet):
 * the planner's waypoint list's callback that shows the location search over the planner, in its child fragments,
 * where the planner listens for the search's result. The first commit named the dialog RoutingDialog.
 */
public final class LocationSearchOpener implements Function0 {
    public final RoutingFragment owner;

    public LocationSearchOpener(RoutingFragment routingFragment) {
        this.owner = routingFragment;
    }

    @Override
    public final Object invoke() {
        int i3 = RoutingFragment.PEEK_HEIGHT;
        UiUtils.observeWithClassName(new LocationSearchDialogFragment(), this.owner);
        return Unit.INSTANCE;
    }
}
