/*
 * Base for coroutines that act as their own Job and continuation. The constructor links to the
 * parent Job found in the given context and exposes a context that includes this coroutine.
 * startCoroutine picks a start strategy by the mode's ordinal and runs the block with this object
 * as its completion. Results of the block arrive through resumeWith, which wraps failures in
 * CompletedExceptionally and passes the state to the JobBase completion logic.
 * onCompletionInternal then sends the final state to the onCancelled or onSuccess hooks that
 * subclasses override.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public abstract class AbstractCoroutine extends JobBase implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext coroutineContext, boolean z) {
        super(z);
        // The parent is read from the unmodified context first; the next line then adds this
        // coroutine to form the stored context, so this order matters.
        initParentJob((Cursor2) coroutineContext.get(JobKey.key));
        this.context = coroutineContext.plus(this);
    }

    /**
     * Empty hook that subclasses may override; onCompletionInternal calls it for any final state
     * that is not CompletedExceptionally.
     */
    public void onSuccess(Object obj) {
    }

    public final void startCoroutine(CoroutineStartMode coroutineStartMode, AbstractCoroutine abstractCoroutine, Function2 function2) {
        // Ordinal 0 starts cancellably, 1 does nothing here, and 2 creates an intercepted
        // continuation and resumes it with Unit. Ordinal 3 runs the block on the calling thread,
        // and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = coroutineStartMode.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Runs the block right here until its first suspension
                    Object result;
                    try {
                        CoroutineContext context = this.context;
                        Object oldState = ThreadContextHelper.updateThreadContext(context, null);
                        try {
                            // A ContinuationImplBase block is invoked directly after a check that
                            // it takes 2 arguments; any other block goes through
                            // startUninterceptedOrReturn.
                            if (!(function2 instanceof ContinuationImplBase)) {
                                result = IntrinsicsHelper.startUninterceptedOrReturn(function2, abstractCoroutine, this);
                            } else {
                                ArityChecks.checkArity(2, function2);
                                result = function2.invoke(abstractCoroutine, this);
                            }
                        } finally {
                            // Restoring in finally puts the thread context back even when the
                            // block throws.
                            ThreadContextHelper.restoreThreadContext(context, oldState);
                        }
                    } catch (Throwable th) {
                        // A DispatchFailure is unwrapped, so the coroutine fails with the original
                        // cause instead of the wrapper.
                        Throwable cause = th instanceof DispatchFailure ? ((DispatchFailure) th).originalCause : th;
                        ResultCompanion companion = Result.Companion;
                        resumeWith(new ResultFailure(cause));
                        return;
                    }
                    // A suspended block completes later through resumeWith; any other returned
                    // value completes the coroutine immediately.
                    if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                        resumeWith(result);
                        return;
                    }
                } else {
                    function2.getClass();
                    IntrinsicsHelper.intercepted(IntrinsicsHelper.createUnintercepted(abstractCoroutine, this, function2)).resumeWith(Unit.INSTANCE);
                }
            }
            // Lazy start: nothing to do until the coroutine is started explicitly
            return;
        }
        CoroutineStartHelpers.startCoroutineCancellable(function2, abstractCoroutine, this);
    }

    @Override
    public final String nameString() {
        // For example, a subclass named LoadJob yields "LoadJob was cancelled".
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void invokeOnCompletion(CompletionHandler2 completionHandler2) {
        // The handler is attached through HandlerUtils together with this coroutine's full
        // context.
        HandlerUtils.attach(completionHandler2, this.context);
    }

    @Override
    public String stateString() {
        return super.stateString();
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    @Override
    public final void onCompletionInternal(Object obj) {
        if (obj instanceof CompletedExceptionally) {
            CompletedExceptionally completedExceptionally = (CompletedExceptionally) obj;
            // The handled flag is read as a volatile int through Unsafe, and only the value 1
            // counts as handled.
            onCancelled(completedExceptionally.cause, UnsafeAccess.UNSAFE.getIntVolatile(completedExceptionally, CompletedExceptionally.handledOffset) == 1);
        } else {
            onSuccess(obj);
        }
    }

    @Override
    public final void resumeWith(Object obj) {
        // A failed Result becomes CompletedExceptionally with handled false; a successful value is
        // passed on unchanged.
        Throwable exceptionOrNull = ResultBoxing.resultExceptionOrNull(obj);
        if (exceptionOrNull != null) {
            obj = new CompletedExceptionally(exceptionOrNull, false);
        }
        Object makeCompletion$kotlinx_coroutines_core = makeCompletion$kotlinx_coroutines_core(obj);
        // PENDING means completion is still waiting, so finishResume runs only once a final state
        // is returned.
        if (makeCompletion$kotlinx_coroutines_core == BaseState.PENDING) {
            return;
        }
        finishResume(makeCompletion$kotlinx_coroutines_core);
    }

    /**
     * Empty hook called with the failure cause and whether it was already handled.
     */
    public void onCancelled(Throwable th, boolean z) {
    }
}
