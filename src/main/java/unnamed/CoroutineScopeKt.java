package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class CoroutineScopeKt {
    /**
     * Creates a [CoroutineScopeCompat] that wraps the given context.
     * If the context does not contain a job, a new one is added.
     */
    public static final CoroutineScopeCompat createScope(CoroutineContext context) {
        // Checking for a job first keeps an existing one, so cancelling the returned scope cancels
        // the caller's job instead of a fresh one.
        return new CoroutineScopeCompat(context.get(JobKey.INSTANCE) == null ? context.plus(Jobs.createJob()) : context);
    }

    /**
     * Cancels the scope's job, or reports an error if the scope does not have one.
     */
    public static final void cancelScope(CoroutineScope scope, CancellationException cause) {
        // The job is looked up by JobKey; the error below is reached only when none is found.
        Cursor2 job = (Cursor2) scope.getCoroutineContext().get(JobKey.INSTANCE);
        if (job != null) {
            job.cancel(cause);
            return;
        }
        throw new IllegalStateException("Scope cannot be cancelled because it does not have a job: " + scope);
    }

    /**
     * Runs the block in a new coroutine that uses the caller's continuation and context.
     */
    public static final Object runInScope(Function2 block, Continuation completion) {
        // The new coroutine gets the caller's context, so it shares the caller's job.
        DispatchedTask newCoroutine = new DispatchedTask(completion, completion.getContext());
        Object result = TourUtils.executeCoroutineBlock(newCoroutine, true, newCoroutine, block);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    /**
     * Returns whether the scope's job is active; a scope without a job counts as active.
     */
    public static final boolean isScopeActive(CoroutineScope scope) {
        Cursor2 job = (Cursor2) scope.getCoroutineContext().get(JobKey.INSTANCE);
        if (job != null) {
            return job.isActive();
        }
        // Without a job, nothing can cancel the scope.
        return true;
    }
}
