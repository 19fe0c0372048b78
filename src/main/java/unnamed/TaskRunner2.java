/*
 * Coordinates task queues over a thread pool. Queues with pending tasks sit in readyQueues, and a
 * queue whose task has been handed out moves to coordinatorWaitingQueues. Runners started on the
 * backend's executor call nextTask to take a due task. At most one runner waits on this object's
 * monitor until the next due time while the others return; scheduleQueue and finishTask wake it or
 * start another runner. nextTask and scheduleQueue call wait and notify, which need the caller to
 * hold this object's monitor; newQueue locks by itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

public final class TaskRunner2 implements a9a {
    public static final Logger LOGGER;
    public static final TaskRunner2 DEFAULT;
    public final bqg backend;
    public final ign runnable;
    /**
     * startRunner increments this and refuses once it exceeds maxRunnerCount.
     */
    public int runnerCount;
    /**
     * Queue ids start at 10000 and are taken under the lock in newQueue.
     */
    public int nextId = 10000;
    public final ArrayList coordinatorWaitingQueues = new ArrayList();
    public final ArrayList readyQueues = new ArrayList();
    /**
     * True while one runner is parked in wait inside nextTask; other paths then notify it instead
     * of starting a runner.
     */
    public boolean coordinatorWaiting;
    /**
     * Absolute System.nanoTime value at which the waiting runner will wake.
     */
    public long nextExecuteNanos;
    public int maxRunnerCount;
    public final Logger logger = LOGGER;

    static {
        Logger logger = Logger.getLogger(TaskRunner2.class.getName());
        LOGGER = logger;
        String str = StringConcat.concat(new StringBuilder(), CharsetReader.namePrefix, " TaskRunner");
        ztm threadFactory = new ztm(str, true);
        // Shared instance built at class load over a backend made from a thread factory named
        // after CharsetReader.namePrefix.
        DEFAULT = new TaskRunner2(new bqg(threadFactory));
    }

    public TaskRunner2(bqg backend) {
        this.backend = backend;
        this.runnable = new ign(this, (byte) 26);
    }

    public final void finishTask(h9i task, long delayNanos, boolean z) {
        TimeZone timeZone = CharsetReader.timeZone;
        l9i queue = task.c;
        // Only the task its queue is currently running may finish; anything else fails the check.
        if (queue.d == task) {
            boolean z2 = queue.f;
            queue.f = false;
            queue.d = null;
            this.coordinatorWaitingQueues.remove(queue);
            // delayNanos of -1 means no reschedule; it is also skipped if queue.f was set before
            // this call or queue.c is set.
            if (delayNanos != -1 && !z2 && !queue.c) {
                queue.e(task, delayNanos, true);
            }
            // A queue with tasks left goes back to readyQueues, and when z is true no runner is
            // started here.
            if (!queue.e.isEmpty()) {
                this.readyQueues.add(queue);
                if (!z) {
                    startRunner();
                }
            }
            return;
        }
        AlignmentBias.throwIllegalStateMessage("Check failed.");
    }

    public final h9i nextTask() {
        TimeZone timeZone = CharsetReader.timeZone;
        while (!this.readyQueues.isEmpty()) {
            long nanoTime = System.nanoTime();
            h9i readyTask = null;
            boolean z = false;
            long j2 = Long.MAX_VALUE;
            Iterator it = this.readyQueues.iterator();
            while (it.hasNext()) {
                // Looks only at the first task of each ready queue.
                h9i candidate = (h9i) ((l9i) it.next()).e.get(0);
                // e.g. a task due 5 ms from now gives 5,000,000 ns and is kept as the shortest
                // wait; one due in the past gives 0 and is ready.
                long max = Math.max(0L, candidate.d - nanoTime);
                if (max > 0) {
                    j2 = Math.min(max, j2);
                } else if (readyTask != null) {
                    z = true;
                    break;
                } else {
                    readyTask = candidate;
                }
            }
            if (readyTask != null) {
                TimeZone timeZone2 = CharsetReader.timeZone;
                // Claims the task: clears its due time, takes it off its queue, and moves the
                // queue from ready to running.
                readyTask.d = -1L;
                l9i queue = readyTask.c;
                queue.e.remove(readyTask);
                this.readyQueues.remove(queue);
                queue.d = readyTask;
                this.coordinatorWaitingQueues.add(queue);
                // Starts a runner when more work is ready now, or when no runner is waiting and
                // queues remain for later.
                if (z || (!this.coordinatorWaiting && !this.readyQueues.isEmpty())) {
                    startRunner();
                }
                return readyTask;
            } else if (this.coordinatorWaiting) {
                // Another runner is already waiting; it is woken only if this scan found work due
                // before its wake time.
                if (j2 < this.nextExecuteNanos - nanoTime) {
                    notify();
                }
                return null;
            } else {
                this.coordinatorWaiting = true;
                this.nextExecuteNanos = nanoTime + j2;
                try {
                    TimeZone timeZone3 = CharsetReader.timeZone;
                    if (j2 > 0) {
                        // Splits the wait for wait(millis, nanos): 2,500,000 ns gives 2 ms and
                        // 500,000 ns.
                        long millis = j2 / 1000000L;
                        long nanos = j2 - 1000000L * millis;
                        if (millis > 0 || j2 > 0) {
                            wait(millis, (int) nanos);
                        }
                    }
                } catch (InterruptedException unused) {
                    TimeZone timeZone4 = CharsetReader.timeZone;
                    // On interrupt, a() is called on every running and ready queue, ready queues
                    // left empty are dropped, and the loop rescans.
                    for (int size = this.coordinatorWaitingQueues.size() - 1; -1 < size; size--) {
                        ((l9i) this.coordinatorWaitingQueues.get(size)).a();
                    }
                    for (int size2 = this.readyQueues.size() - 1; -1 < size2; size2--) {
                        l9i queue2 = (l9i) this.readyQueues.get(size2);
                        queue2.a();
                        if (queue2.e.isEmpty()) {
                            this.readyQueues.remove(size2);
                        }
                    }
                } finally {
                    // Cleared on every exit from the wait so a later caller can become the waiter.
                    this.coordinatorWaiting = false;
                }
            }
        }
        return null;
    }

    public final void scheduleQueue(l9i queue) {
        TimeZone timeZone = CharsetReader.timeZone;
        // Only a queue with no running task is added to or removed from readyQueues; a running
        // queue is re-queued when its task finishes.
        if (queue.d == null) {
            boolean isEmpty = queue.e.isEmpty();
            ArrayList arrayList = this.readyQueues;
            if (!isEmpty) {
                byte[] bArr = StreamCloser.emptyBytes;
                if (!arrayList.contains(queue)) {
                    arrayList.add(queue);
                }
            } else {
                arrayList.remove(queue);
            }
        }
        // A waiting runner is woken to rescan; otherwise a new runner is started.
        if (this.coordinatorWaiting) {
            notify();
        } else {
            startRunner();
        }
    }

    public final l9i newQueue() {
        int i;
        // The id is read and bumped under the lock, so concurrent callers get distinct ids.
        synchronized (this) {
            i = this.nextId;
            this.nextId = i + 1;
        }
        return new l9i(this, HashUtils.join("Q", i));
    }

    public final void startRunner() {
        TimeZone timeZone = CharsetReader.timeZone;
        int i = this.runnerCount;
        // The test is "greater than", so with maxRunnerCount 0 a count of 0 still passes and one
        // runner starts.
        if (i > this.maxRunnerCount) {
            return;
        }
        this.runnerCount = i + 1;
        ((ThreadPoolExecutor) this.backend.b).execute(this.runnable);
    }
}
