/*
 * Holds a coroutine context plus two arrays of the same given length, one of values and one of
 * ScopedSessionElement jobs, and a count that starts at 0.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ChildrenState {
    public int count;
    public final CoroutineContext context;
    public final Object[] values;
    public final ScopedSessionElement[] jobs;

    /**
     * A negative i throws NegativeArraySizeException.
     */
    public ChildrenState(int i, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.values = new Object[i];
        this.jobs = new ScopedSessionElement[i];
    }
}
