package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateUpdateCoroutine2 extends SuspendLambdaBase implements Function1<Object, Object>
{
    public final SlotHolder holder;
    public final Object input;
    
    public StateUpdateCoroutine2(final SlotHolder slotHolder, final Object input, final Continuation continuation2) {
        super(1, continuation2);
        this.holder = slotHolder;
        this.input = input;
    }
    
    @Override
    public final Continuation create(final Continuation continuation2) {
        return new StateUpdateCoroutine2(this.holder, this.input, continuation2);
    }
    
    @Override
    public final Object invoke(final Object o) {
        return ((StateUpdateCoroutine2)this.create((Continuation)o)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ValueEncoder.throwIfFailure(o);
        final SlotHolder holder = this.holder;
        holder.prepare();
        final Object value = holder.compute(this.input);
        holder.slot.state.setValue(value);
        holder.latest.setValue(value);
        return Unit.INSTANCE;
    }
}
