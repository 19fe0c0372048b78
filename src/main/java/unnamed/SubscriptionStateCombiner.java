package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function6;

/**
 * Combines five values with a continuation into one AppState. Each call builds a fresh instance,
 * so values from different calls stay separate.
 */
public final class SubscriptionStateCombiner extends SuspendLambdaBase implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public boolean hasTrial;
    public boolean isPremium;
    public ClickListener purchase;
    public MeasurementSystem entitlements;
    public SubscriptionPlan plan;

    public SubscriptionStateCombiner(Continuation completion) {
        super(6, completion);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        SubscriptionPlan plan = this.plan;
        boolean isPremium = this.isPremium;
        boolean hasTrial = this.hasTrial;
        ClickListener purchase = this.purchase;
        MeasurementSystem entitlements = this.entitlements;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ValueEncoder.throwIfFailure(o);

        // Every plan except Free counts as paid, including a null plan. Only Subscription counts
        // as subscribed.
        boolean paid = !(plan == SubscriptionPlan.Free);
        boolean subscribed = (plan == SubscriptionPlan.Subscription);

        return new AppState(paid, subscribed, isPremium, hasTrial, purchase, entitlements);
    }

    @Override
    public final Object invoke(Object plan, Object isPremium, Object hasTrial, Object purchase, Object entitlements, Object completion) {
        SubscriptionPlan planValue = (SubscriptionPlan) plan;
        // Unboxing throws NullPointerException if either flag arrives null.
        boolean premiumValue = (Boolean) isPremium;
        boolean trialValue = (Boolean) hasTrial;
        ClickListener purchaseValue = (ClickListener) purchase;
        MeasurementSystem entitlementsValue = (MeasurementSystem) entitlements;
        Continuation continuation = (Continuation) completion;
        SubscriptionStateCombiner combiner = new SubscriptionStateCombiner(continuation);
        combiner.plan = planValue;
        combiner.isPremium = premiumValue;
        combiner.hasTrial = trialValue;
        combiner.purchase = purchaseValue;
        combiner.entitlements = entitlementsValue;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }
}
