/*
 * Packs four no-argument suspend actions on a ComposeTabHolder into one class, with the state byte
 * choosing which one runs. invoke builds a fresh copy bound to the given completion through create
 * and runs it at once with Unit as input. None of the actions suspends, so each call finishes and
 * returns Unit. States 0 and 2 share the holder's controlsHidden flag: running 0 before 2 makes 2
 * apply the visibility for false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateResumeAction extends SuspendLambdaBase implements Function1<Object, Object> {
    public final ComposeTabHolder owner;
    public final byte state;

    public StateResumeAction(ComposeTabHolder owner, Continuation continuation, byte state) {
        super(1, continuation);
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final Continuation create(Continuation completion) {
        // The state is carried over unchanged; any value above 2 becomes 3, which is the same
        // branch that invokeSuspend's default takes.
        switch (this.state) {
            case 0:
                return new StateResumeAction(this.owner, completion, (byte) 0);
            case 1:
                return new StateResumeAction(this.owner, completion, (byte) 1);
            case 2:
                return new StateResumeAction(this.owner, completion, (byte) 2);
            default:
                return new StateResumeAction(this.owner, completion, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.state) {
            case 0:
                return ((StateResumeAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((StateResumeAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((StateResumeAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StateResumeAction) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Each branch first passes the incoming result to ValueEncoder.throwIfFailure, then makes one
     * call or one field write on the holder.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.state) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                this.owner.controlsHidden = false;
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                this.owner.refreshMapState();
                return Unit.INSTANCE;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                // Reads controlsHidden at run time, so the visibility follows whatever the flag
                // holds when this action executes.
                this.owner.updateControlsLayoutVisibility(this.owner.controlsHidden);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(obj);
                this.owner.onMapLoaded();
                return Unit.INSTANCE;
        }
    }
}
