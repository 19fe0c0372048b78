/*
 * FutureTask that can be sorted: prioritized tasks come before non-prioritized ones, and equal
 * priority falls back to a sequence number drawn from a shared counter, giving first-created-first
 * order. Failures are logged under the task's name before they are recorded.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedFutureTask extends FutureTask implements Comparable {
    public final boolean prioritized;
    public final long sequenceNumber;
    public final String taskName;
    public final  TaskExecutor executor;

    public PrioritizedFutureTask(TaskExecutor taskExecutor, Callable callable, boolean isPrioritized) {
        super(callable);
        this.executor = taskExecutor;
        Preconditions.checkNotNull("Task exception on worker thread");
        this.sequenceNumber = TaskExecutor.sequenceCounter.getAndIncrement();
        // This constructor uses fixed text as the name, so every exception from a Callable task is
        // logged under that text.
        this.taskName = "Task exception on worker thread";
        this.prioritized = isPrioritized;
        // Reaching Long.MAX_VALUE only logs an error; construction still succeeds.
        if (sequenceNumber == Long.MAX_VALUE) {
            ServiceLogger logger = ((cun) taskExecutor.appMeasurement).logger;
            cun.checkInitialized(logger);
            logger.errorLogger.log("Tasks index overflow");
        }
    }

    public PrioritizedFutureTask(TaskExecutor taskExecutor, Runnable runnable, boolean isPrioritized, String name) {
        super(runnable, null);
        this.executor = taskExecutor;
        Preconditions.checkNotNull(name);
        this.sequenceNumber = TaskExecutor.sequenceCounter.getAndIncrement();
        this.taskName = name;
        this.prioritized = isPrioritized;
        if (sequenceNumber == Long.MAX_VALUE) {
            ServiceLogger logger = ((cun) taskExecutor.appMeasurement).logger;
            cun.checkInitialized(logger);
            logger.errorLogger.log("Tasks index overflow");
        }
    }

    /**
     * Negative means this sorts first. A prioritized task against a non-prioritized one returns -1
     * and the reverse returns 1. At equal priority, sequence 5 against 8 returns -1.
     */
    @Override
    public final int compareTo(Object obj) {
        PrioritizedFutureTask other = (PrioritizedFutureTask) obj;
        boolean z = this.prioritized;
        if (z != other.prioritized) {
            if (!z) {
                return 1;
            }
        } else {
            long j = this.sequenceNumber;
            long j2 = other.sequenceNumber;
            if (j < j2) {
                return -1;
            }
            if (j > j2) {
                return 1;
            }
            // Equal sequence numbers are logged as a warning and compare as 0.
            ServiceLogger logger = ((cun) this.executor.appMeasurement).logger;
            cun.checkInitialized(logger);
            logger.warnLogger.logWithValue(Long.valueOf(j), "Two tasks share the same index. index");

            return 0;
        }

        // Reached only when this task is prioritized and the other isn't.
        return -1;
    }

    /**
     * Logs the throwable as an error under taskName, then lets FutureTask record it, so get()
     * still reports the failure.
     */
    @Override
    public final void setException(Throwable th) {
        ServiceLogger logger = ((cun) this.executor.appMeasurement).logger;
        cun.checkInitialized(logger);
        logger.errorLogger.logWithValue(th, this.taskName);

        super.setException(th);
    }
}
