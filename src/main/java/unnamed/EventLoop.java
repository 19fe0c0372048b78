/*
 * Runs queued tasks one per call and counts users in a packed long. When that count falls to zero
 * after a plain increment, it calls the subclass's shutdown.
 */
package unnamed;

import okhttp3.internal.concurrent.TaskQueue;

public abstract class EventLoop extends DispatcherBase {
    public static final int INITIAL_STATE = 0;
    public long activeCount = 0;
    public boolean shutdownRequested;
    public TaskQueue queue;

    @Override // unnamed.DispatcherBase
    public final DispatcherBase limitedParallelism(int i) {
        Utils.checkParallelism(i);
        return this;
    }

    public abstract void shutdown();

    public abstract long nextEventTime();

    /**
     * True adds 2^32 and false adds 1, so each kind fills its own half of the long: one of each
     * gives 4294967297. Only the false case raises shutdownRequested.
     */
    public final void incrementRef(boolean z) {
        long j = z ? 4294967296L : 1L;
        this.activeCount += j;
        if (z) {
            return;
        }
        this.shutdownRequested = true;
    }

    /**
     * Reaching zero or below while the flag is set triggers shutdown.
     */
    public final void decrementRef(boolean z) {
        long j = this.activeCount - (z ? 4294967296L : 1L);
        this.activeCount = j;
        if (j <= 0 && this.shutdownRequested) {
            shutdown();
        }
    }

    public final void enqueue(Task task) {
        TaskQueue taskQueue = this.queue;
        if (taskQueue == null) {
            taskQueue = new TaskQueue();
            this.queue = taskQueue;
        }
        taskQueue.addLast(task);
    }

    /**
     * False means there is no queue yet or nothing left to run.
     */
    public final boolean runNextTask() {
        TaskQueue taskQueue = this.queue;
        if (taskQueue == null) {
            return false;
        }
        Task task = (Task) taskQueue.removeFirstOrNull();
        if (task == null) {
            return false;
        }
        task.run();
        return true;
    }
}
