/*
 * ThreadFactory that names each new thread with a prefix chosen by a flag, followed by a counter
 * kept per factory.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {
    public final boolean isWorkManagerThread;
    public final AtomicInteger threadCount;

    public NamedThreadFactory3(boolean z) {
        this.isWorkManagerThread = z;
        this.threadCount = new AtomicInteger(0);
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // getClass serves as a null check, so a null runnable fails before a thread is created.
        runnable.getClass();
        // The counter is incremented before use, so the first thread gets suffix 1: WM.task-1 when
        // the flag is true, otherwise androidx.work-1.
        return new Thread(runnable, new StringBuilder(this.isWorkManagerThread ? "WM.task-" : "androidx.work-").append(this.threadCount.incrementAndGet()).toString());
    }
}
