/*
 * Lets only one mutation own the state at a time. The current mutation sits in an AtomicReference,
 * and a newer mutation of equal or higher priority replaces it and cancels its owner. mutate
 * starts a MutationBlock for this mutex through withScope.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;

public final class MutatorMutex {
    public final AtomicReference current = new AtomicReference(null);
    public final ConcurrentLock queue = new ConcurrentLock();

    // Installs the mutation unless a running one has a higher priority; a replaced one is cancelled
    public final void setMutation(Mutation mutation) {
        while (true) {
            AtomicReference atomicReference = this.current;
            Mutation oldMutation = (Mutation) atomicReference.get();
            // Only a strictly higher current priority rejects the newcomer. An equal priority
            // replaces the running mutation.
            if (oldMutation != null && mutation.priority.compareTo(oldMutation.priority) < 0) {
                throw new CancellationException("Current mutation had a higher priority");
            }
            // A failed compare-and-set is retried while the slot still holds oldMutation. If
            // another thread swapped in a different mutation, the outer loop re-reads it and
            // checks the priority again.
            do {
                if (atomicReference.compareAndSet(oldMutation, mutation)) {
                    if (oldMutation != null) {
                        // The displaced owner is cancelled only after the swap succeeds, so
                        // exactly the replaced mutation is interrupted.
                        oldMutation.owner.cancel(new MutationInterruption("Mutation interrupted"));
                    }
                    return;
                }
            } while (atomicReference.get() == oldMutation);
        }
    }

    public final Object mutate(InteractionMode interactionMode, Function1 function1, Continuation continuation) {
        // Passes the interaction mode, this mutex and the block to a MutationBlock. The result
        // comes from withScope.
        return TypeConversionsKt.withScope(new MutationBlock(interactionMode, this, function1, null), continuation);
    }
}
