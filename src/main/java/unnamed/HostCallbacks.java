/*
 * A no-argument callback bound to a routing fragment. Each call fetches the fragment's planning
 * view model and launches a task in that view model's coroutine scope. Variant 0 launches a
 * PlanningViewModelTask, and every other value, not only 1, launches a ViewModelTaskLambda.
 */
package unnamed;

import com.brinefen.tour.routing.ui.RoutingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Variants 0 and 1 launch different tasks in the planning view model's scope. (Variant 2, the location
 * search's opener, was moved to LocationSearchOpener.)
 */
public final class HostCallbacks implements Function0 {
    public final byte variant;
    public final RoutingFragment owner;

    public HostCallbacks(RoutingFragment routingFragment, byte b) {
        this.variant = b;
        this.owner = routingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                int i = RoutingFragment.PEEK_HEIGHT;
                PlanningViewModel viewModel1 = this.owner.getViewModel10();
                // Fails with NullPointerException if the fragment returns no view model.
                viewModel1.getClass();
                Coroutines.launch(ComposeUtils.getViewModelScope(viewModel1), null, null, new PlanningViewModelTask(viewModel1, null, (byte) 4), 3);
                return Unit.INSTANCE;
            case 1:
            default:
                int i2 = RoutingFragment.PEEK_HEIGHT;
                PlanningViewModel viewModel12 = this.owner.getViewModel10();
                viewModel12.getClass();
                Coroutines.launch(ComposeUtils.getViewModelScope(viewModel12), null, null, new ViewModelTaskLambda(viewModel12, null, (byte) 3), 3);
                return Unit.INSTANCE;
        }
    }
}
