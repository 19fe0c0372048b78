/*
 * Runs as a coroutine block that installs a long-click listener on a view binding's root view. The
 * listener is a LongClickForwarder wrapping the shared MutableState. The kind byte chooses the
 * binding type: 0 casts to CommentRowBinding, and any other value casts to
 * ItemUserActivityCommentLoggedInBinding. The forwarder receives the matching kind. invoke builds
 * a fresh copy through create and runs its invokeSuspend at once. Because that body never returns
 * COROUTINE_SUSPENDED, the block completes in a single call.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;

public final class LongClickBindingLambda extends SuspendLambdaBase implements Function2<Object, Object, Object>
{
    public final byte kind;
    public final ViewBinding binding;
    public final MutableState listener;
    
    public LongClickBindingLambda(final ViewBinding binding, final MutableState listener, final Continuation continuation2, final byte kind) {
        super(2, continuation2);
        this.kind = kind;
        this.binding = binding;
        this.listener = listener;
    }
    
    /**
     * Returns a new instance with the same binding and state for the given continuation. Kind 0
     * stays 0, and any other kind becomes 1. For example, a kind of 5 produces a copy of kind 1.
     */
    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        final byte kind = this.kind;
        final MutableState listener = this.listener;
        final ViewBinding binding = this.binding;
        switch (kind) {
            default: {
                return new LongClickBindingLambda(binding, listener, continuation2, (byte)1);
            }
            case 0: {
                return new LongClickBindingLambda(binding, listener, continuation2, (byte)0);
            }
        }
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte kind = this.kind;
        final CoroutineScope coroutineScope2 = (CoroutineScope)o;
        final Continuation continuation2 = (Continuation)o2;
        switch (kind) {
            default: {
                return ((LongClickBindingLambda)this.create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: {
                return ((LongClickBindingLambda)this.create(coroutineScope2, continuation2)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        final byte kind = this.kind;
        final MutableState listener = this.listener;
        final ViewBinding binding = this.binding;
        switch (kind) {
            default: {
                // The suspension marker is read here but never returned.
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume result is passed to ValueEncoder.throwIfFailure before the listener
                // is set, so the view is only touched after that call returns.
                ValueEncoder.throwIfFailure(result);
                ((ItemUserActivityCommentLoggedInBinding)binding).root.setOnLongClickListener(new LongClickForwarder(listener, (byte)1));
                return Unit.INSTANCE;
            }
            case 0: {
                final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ValueEncoder.throwIfFailure(result);
                ((CommentRowBinding)binding).root.setOnLongClickListener(new LongClickForwarder(listener, (byte)0));
                return Unit.INSTANCE;
            }
        }
    }
}
