package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.lifecycle.Lifecycle;

/**
 * Runs the action once, and only when the delay is at least one second, the label is 4 and the
 * owner is at least STARTED.
 */
public final class DelayedLifecycleAction extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public final Function0 action;
    public final long delayMillis;
    public final BottomSheetFragment owner;
    public int label;

    public DelayedLifecycleAction(long delayMillis, BottomSheetFragment owner, Function0 action, Continuation completion) {
        super(2, completion);
        this.delayMillis = delayMillis;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        BottomSheetFragment owner = this.owner;
        Function0 action = this.action;
        DelayedLifecycleAction lambda = new DelayedLifecycleAction(delayMillis, owner, action, completion);
        // The incoming number becomes the label, which invokeSuspend tests against 4.
        lambda.label = ((Number) value).intValue();
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int intValue = ((Number) value).intValue();
        Continuation completion = (Continuation) continuation;
        return ((DelayedLifecycleAction) this.create(intValue, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        int label = this.label;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.throwOnFailure(o);

        // A delay under one second returns before the lifecycle check, so the action does not run.
        if (this.delayMillis < 1000L) {
            return Unit.INSTANCE;
        }
        if (label == 4 && owner.getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
            action.invoke();
        }
        return Unit.INSTANCE;
    }
}
