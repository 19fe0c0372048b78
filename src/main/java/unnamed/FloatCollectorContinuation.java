/*
 * Suspend lambda with two behaviours chosen by kind. Kind 0 wraps a Function1 and hands each
 * call's float argument to it. Kind 1 takes a float and a Pair of a Number and a Boolean, and
 * returns a Float chosen between them.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

public final class FloatCollectorContinuation extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    public float value;
    public final byte kind;
    public Object input;

    /**
     * Kind 0 keeps the callback in input and reports arity 3.
     */
    public FloatCollectorContinuation(Function1 function, Continuation completion) {
        super(3, completion);
        this.kind = (byte)0;
        this.input = function;
    }

    /**
     * Kind 1 leaves input unset until invoke stores the pair.
     */
    public FloatCollectorContinuation(int arity, Continuation completion) {
        super(arity, completion);
        this.kind = (byte)1;
    }

    /**
     * Each call builds a fresh continuation that holds the arguments, so no state carries over
     * between calls, and then runs its body at once.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                // Kind 0 reads its float from the second argument; the first argument is ignored.
                float floatValue = ((Number) obj2).floatValue();
                FloatCollectorContinuation continuation = new FloatCollectorContinuation((Function1)this.input, (Continuation)obj3);
                continuation.value = floatValue;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                float floatValue = ((Number) obj).floatValue();
                Pair pair = (Pair) obj2;
                FloatCollectorContinuation continuation = new FloatCollectorContinuation(3, (Continuation)obj3);
                continuation.value = floatValue;
                continuation.input = pair;
                return continuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(obj);
                ((Function1)this.input).invoke(Float.valueOf(this.value));
                return Unit.INSTANCE;
            }
            default: {
                final float current = this.value;
                final Pair pair = (Pair)this.input;
                ResultKt.throwOnFailure(obj);
                // Example: with value 1.0, the pair (2.5, false) yields 2.5 and the pair (2.5,
                // true) yields 1.0.
                final float f = ((Number) pair.getFirst()).floatValue();
                // Keep the pair's value unless its flag is set
                return Float.valueOf(!((Boolean) pair.getSecond()).booleanValue() ? f : current);
            }
        }
    }
}
