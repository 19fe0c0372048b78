package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function6;

/**
 * Combines five values with a continuation into one AppState. Each call builds a fresh instance,
 * so values from different calls stay separate.
 */
public final class SubscriptionStateCombiner extends SuspendLambdaBase implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public boolean keepDisplayOn;
    public boolean isLoggedIn;
    public MeasurementSystem measurementSystem;
    public StartPage startPage;
    public SubscriptionPlan plan;

    public SubscriptionStateCombiner(Continuation completion) {
        super(6, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SubscriptionPlan plan = this.plan;
        boolean isLoggedIn = this.isLoggedIn;
        boolean keepDisplayOn = this.keepDisplayOn;
        MeasurementSystem measurementSystem = this.measurementSystem;
        StartPage startPage = this.startPage;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);

        // Every plan except Free counts as paid, including a null plan. Only Subscription counts
        // as subscribed.
        boolean paid = !(plan == SubscriptionPlan.Free);
        boolean subscribed = (plan == SubscriptionPlan.Subscription);

        return new AppState(paid, subscribed, isLoggedIn, keepDisplayOn, measurementSystem, startPage);
    }

    @Override
    public final Object invoke(Object plan, Object isLoggedIn, Object keepDisplayOn, Object measurementSystem, Object startPage, Object completion) {
        SubscriptionPlan planValue = (SubscriptionPlan) plan;
        // Unboxing throws NullPointerException if either flag arrives null.
        boolean loggedInValue = (Boolean) isLoggedIn;
        boolean keepDisplayOnValue = (Boolean) keepDisplayOn;
        MeasurementSystem measurementSystemValue = (MeasurementSystem) measurementSystem;
        StartPage startPageValue = (StartPage) startPage;
        Continuation continuation = (Continuation) completion;
        SubscriptionStateCombiner combiner = new SubscriptionStateCombiner(continuation);
        combiner.plan = planValue;
        combiner.isLoggedIn = loggedInValue;
        combiner.keepDisplayOn = keepDisplayOnValue;
        combiner.measurementSystem = measurementSystemValue;
        combiner.startPage = startPageValue;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }
}
