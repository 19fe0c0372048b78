package unnamed;

import com.brinefen.tour.routing.ui.RoutingFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleVisibilityCoroutine extends SuspendLambdaBase implements Function3<Object, Object, Object, Object>
{
    public boolean isActive;
    public boolean hasRoute;
    public final byte mode;
    public final Object target;
    
    public ToggleVisibilityCoroutine(final Object target, final Continuation continuation2, final byte mode) {
        super(3, continuation2);
        this.mode = mode;
        this.target = target;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final byte mode = this.mode;
        final Object target = this.target;
        final boolean booleanValue = (Boolean)o;
        final boolean booleanValue2 = (Boolean)o2;
        final Continuation continuation2 = (Continuation)o3;
        switch (mode) {
            default: {
                final ToggleVisibilityCoroutine toggleVisibilityCoroutine = new ToggleVisibilityCoroutine((RoutingFragment)target, continuation2, (byte)1);
                toggleVisibilityCoroutine.isActive = booleanValue;
                toggleVisibilityCoroutine.hasRoute = booleanValue2;
                return toggleVisibilityCoroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                final ToggleVisibilityCoroutine toggleVisibilityCoroutine2 = new ToggleVisibilityCoroutine((TourMapController)target, continuation2, (byte)0);
                toggleVisibilityCoroutine2.isActive = booleanValue;
                toggleVisibilityCoroutine2.hasRoute = booleanValue2;
                return toggleVisibilityCoroutine2.invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final byte mode = this.mode;
        final Object target = this.target;
        int visibility = 0;
        switch (mode) {
            case 0: {
                final TourMapController tourMapController = (TourMapController)target;
                final boolean isActive = this.isActive;
                final boolean hasRoute = this.hasRoute;
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(o);
                if (isActive && hasRoute) {
                    final CancellableJob job = (LaunchedJob)tourMapController.sinkHolder;
                    if (job != null) {
                        job.cancel(null);
                    }
                    tourMapController.sinkHolder = BuildersKt.launch((CoroutineScope)tourMapController.listA, null, null, new TourMapRefreshCoroutine(tourMapController, null, (byte)0), 3);
                }
                else if (!isActive) {
                    ((MutableStateFlow)tourMapController.stateHolder).setValue(EmptyListValue.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default: {
                final boolean isActive = this.isActive;
                final boolean hasRoute = this.hasRoute;
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(o);
                final RoutingFragment routingFragment = (RoutingFragment)target;
                final int stability = RoutingFragment.stability;
                final RoutingViewBinding binding = routingFragment.binding;
                binding.getClass();
                binding.idleView.setVisibility(!isActive && !hasRoute ? 0 : 4);
                final RoutingViewBinding binding2 = routingFragment.binding;
                binding2.getClass();
                binding2.routeView.setVisibility(!isActive && hasRoute ? 0 : 4);
                final RoutingViewBinding binding3 = routingFragment.binding;
                binding3.getClass();
                binding3.activeView.setVisibility(!isActive ? 8 : visibility);
                return Unit.INSTANCE;
            }
        }
    }
}
