/*
 * Coroutine body that starts three flow collections for the main activity. Kotlin calls invoke,
 * which builds a fresh copy through create with the coroutine scope stored in result, and then
 * runs invokeSuspend once. That run starts one collector for each flow of the shared state holder,
 * pairing each flow with a MainActivityCoroutine of variant 0, 1 or 2. It returns at once without
 * suspending, and the collectors keep running in that scope.
 */
package unnamed;

import com.brinefen.tour.app.screen.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ActivityFlowCollector extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Holds the CoroutineScope passed to create; invokeSuspend casts it back so it can launch the
     * collectors in it.
     */
    public Object result;
    public final MapCameraController.TriStateSource stateHolder;
    public final MainActivity activity;

    public ActivityFlowCollector(MapCameraController.TriStateSource triStateSource, MainActivity mainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.stateHolder = triStateSource;
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ActivityFlowCollector activityFlowCollector = new ActivityFlowCollector(this.stateHolder, this.activity, continuation2);
        activityFlowCollector.result = obj;
        return activityFlowCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ActivityFlowCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope2 = (CoroutineScope) this.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any collector is started.
        ValueEncoder.throwIfFailure(obj);
        MapCameraController.TriStateSource triStateSource = this.stateHolder;
        FlowHandle primaryFlow = triStateSource.getPrimaryFlow();
        MainActivity activity = this.activity;
        // The primary, secondary and tertiary flows map to variants 0, 1 and 2 in that order, and
        // all three are launched in the caller's scope.
        ChartDrawUtils.launchInScope(new ResumableFlow(primaryFlow, new MainActivityCoroutine(activity, null, (byte) 0), (byte) 3), coroutineScope2);
        ChartDrawUtils.launchInScope(new ResumableFlow(triStateSource.getSecondaryFlow(), new MainActivityCoroutine(activity, null, (byte) 1), (byte) 3), coroutineScope2);
        ChartDrawUtils.launchInScope(new ResumableFlow(triStateSource.getTertiaryFlow(), new MainActivityCoroutine(activity, null, (byte) 2), (byte) 3), coroutineScope2);
        return Unit.INSTANCE;
    }
}
