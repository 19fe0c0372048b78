/*
 * A three-argument suspend lambda with two modes chosen by variant. Mode 0 divides a count by the
 * top inset of an Insets value and clamps the result to 0..1, and any other mode returns the list
 * element at an index. invoke copies the arguments into a new instance's count and items and runs
 * invokeSuspend at once, so nothing actually suspends.
 */
package unnamed;

import java.util.List;

import androidx.core.graphics.Insets;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.RangesKt;

public final class FractionCalculator extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public final byte variant;
    public int count;
    public Object items;

    public FractionCalculator(int i, Continuation continuation2, byte b) {
        super(i, continuation2);
        this.variant = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                int intValue = ((Number) obj).intValue();
                Insets insetsValues = (Insets) obj2;
                Continuation continuation2 = (Continuation) obj3;
                // A new instance per call leaves this one's fields unchanged.
                FractionCalculator fractionCalculator = new FractionCalculator(3, continuation2, (byte) 0);
                fractionCalculator.count = intValue;
                fractionCalculator.items = insetsValues;
                return fractionCalculator.invokeSuspend(Unit.INSTANCE);
            default:
                List list = (List) obj;
                int intValue2 = ((Number) obj2).intValue();
                Continuation continuation22 = (Continuation) obj3;
                FractionCalculator fractionCalculator2 = new FractionCalculator(3, continuation22, (byte) 1);
                fractionCalculator2.items = list;
                fractionCalculator2.count = intValue2;
                return fractionCalculator2.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                int i = this.count;
                Insets insetsValues = (Insets) this.items;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                // Example: count 30 over top 120 gives 0.25, and count 300 gives 2.5, clamped to
                // 1.0. A zero top returns 0, not the 1.0 that clamping the infinite float quotient
                // would give.
                if (i > 0 && insetsValues.top != 0) {
                    return new Float(RangesKt.coerceIn((float) i / insetsValues.top, 0.0f, 1.0f));
                }
                return new Float(0.0f);
            default:
                List list = (List) this.items;
                int i2 = this.count;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(obj);
                // getOrNull gives null for a negative or too-large index instead of throwing.
                return CollectionsKt.getOrNull(list, i2);
        }
    }
}
