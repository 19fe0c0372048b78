/*
 * Runs submitted tasks through a delegate executor by way of one shared worker runnable,
 * FutureListener. execute queues each task under the queue lock and submits the worker to the
 * delegate unless the state is 3 or 4. State starts at 1, becomes 2 when a task is queued for
 * submission, and becomes 3 once the delegate has accepted the worker. In state 3 or 4, tasks are
 * queued unwrapped and no new submission is made.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SerialExecutor implements Executor {
    public static final Logger log = Logger.getLogger(SerialExecutor.class.getName());
    public final Executor delegate;
    public long runSequence;
    public int state;
    public final ArrayDeque queue = new ArrayDeque<>();
    public final FutureListener workerRunnable = new FutureListener(this);

    public SerialExecutor(final Executor executor) {
        this.state = 1;
        this.runSequence = 0L;
        // A null delegate fails at construction.
        this.delegate = (Executor) Preconditions.checkNotNull(executor);
    }

    @Override // java.util.concurrent.Executor
    public final void execute(final Runnable runnable) {
        long currentRunSequence;
        Preconditions.checkNotNull(runnable);
        final QueuedRunnable queuedRunnable;
        synchronized (this.queue) {
            final var curState = this.state;
            // In state 3 or 4 the raw task is only added to the queue, and the delegate is not
            // called.
            if (curState == 4 || curState == 3) {
                this.queue.add(runnable);
                return;
            }
            // The sequence number is captured under the lock so the check after submission can
            // tell whether it has changed since this task was queued.
            currentRunSequence = this.runSequence;
            queuedRunnable = new QueuedRunnable(runnable, (byte) 1);
            this.queue.add(queuedRunnable);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.workerRunnable);
        }
        catch (RuntimeException|Error throwable) {
            boolean bl;
            synchronized (this.queue) {
                boolean inState = this.state == 1 || this.state == 2;
                // If the delegate throws, the wrapper is taken back out when the state is 1 or 2
                // and the wrapper is still queued. Errors other than rejection always propagate. A
                // RejectedExecutionException propagates only when the task was removed, and is
                // swallowed when the task was no longer in the queue.
                bl = inState && this.queue.removeLastOccurrence(queuedRunnable);
                if (!(throwable instanceof RejectedExecutionException) || bl) {
                    throw throwable;
                }
                return;
            }
        }
        // Read without the lock as a quick check, then rechecked with runSequence under the lock;
        // the state moves to 3 only if neither has changed since this call queued its task.
        int curState = this.state;
        if (curState == 2) {
            synchronized (this.queue) {
                if (this.runSequence == currentRunSequence && this.state == 2) {
                    this.state = 3;
                }
            }
        }
    }

    @Override
    public final String toString() {
        // Reports the class as SequentialExecutor, with its identity hash and the delegate's
        // string form.
        final var sb = new StringBuilder();
        sb.append("SequentialExecutor");
        sb.append("@");
        sb.append(System.identityHashCode(this));
        sb.append("{");
        sb.append(this.delegate);
        sb.append("}");
        return sb.toString();
    }
}
