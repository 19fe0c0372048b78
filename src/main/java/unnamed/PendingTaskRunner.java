/*
 * Runnable that runs its queue's pending task and posts results to the main thread through one
 * Handler, shared by all instances and created lazily on first use.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PendingTaskRunner implements Runnable {
    public static Handler mainHandler;
    public boolean isScheduled;
    public final fi0 taskQueue;
    public volatile int state;
    public final AtomicBoolean isPosted;
    public final AtomicBoolean isRunning;
    public final tea notifier;

    public PendingTaskRunner(fi0 taskQueue) {
        this.taskQueue = taskQueue;
        state = 1;
        isPosted = new AtomicBoolean();
        isRunning = new AtomicBoolean();
        xy7 callback = new xy7(this, (byte) 1);
        notifier = new tea(this, callback, (byte) 1);
    }

    // Hands the result over to the main thread, creating the shared handler on first use
    public final void postResult(Object result) {
        Handler handler;
        // Locking on the class makes concurrent first callers settle on a single handler.
        synchronized (PendingTaskRunner.class) {
            handler = PendingTaskRunner.mainHandler;
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
                PendingTaskRunner.mainHandler = handler;
            }
        }
        // The post only queues je7, built from this runner and the result; it runs later on the
        // main thread.
        handler.post(new je7(this, false, result, (byte) 7));
    }

    @Override
    public final void run() {
        // Cleared before the task runs, so scheduling done during the task sees a false flag.
        isScheduled = false;
        taskQueue.executePendingTask();
    }
}
