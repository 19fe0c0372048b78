/*
 * Two-argument suspend lambda that compares a Boolean argument with the boolean captured at
 * construction and returns whether they are equal. invoke builds a fresh copy through create,
 * stores the argument on that copy, then runs its invokeSuspend, which returns a value directly
 * without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

public final class BooleanSuspendLambda extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    public boolean value;
    public final boolean expected;

    public BooleanSuspendLambda(boolean z, Continuation continuation2) {
        // Arity 2 tells the base class how many arguments the lambda takes.
        super(2, continuation2);
        this.expected = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        BooleanSuspendLambda booleanSuspendLambda = new BooleanSuspendLambda(this.expected, continuation2);
        // The argument lands on the new copy, so the object that received the call is left
        // unchanged.
        booleanSuspendLambda.value = ((Boolean) obj).booleanValue();
        return booleanSuspendLambda;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((BooleanSuspendLambda) create(Boolean.valueOf(((Boolean) obj).booleanValue()), (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean z = this.value;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed incoming result is rethrown here before the comparison.
        ResultKt.throwOnFailure(obj);
        return Boolean.valueOf(z == this.expected);
    }
}
