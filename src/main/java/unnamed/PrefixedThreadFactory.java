/*
 * Creates threads from the JVM default factory. Each task is wrapped in a RunnableTask that also
 * receives this factory, and each thread is named with the prefix and a running counter.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class PrefixedThreadFactory implements ThreadFactory {
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    public final String namePrefix;
    public final byte priority;
    public final AtomicLong threadCount = new AtomicLong();
    public final StrictMode.ThreadPolicy threadPolicy;

    public PrefixedThreadFactory(String namePrefix, int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        // The priority is narrowed to a byte, so values outside -128 to 127 wrap around.
        this.priority = (byte) priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final Thread newThread(Runnable r) {
        // The RunnableTask receives this factory. The priority and threadPolicy fields are not
        // used in this method.
        Thread thread = DEFAULT_FACTORY.newThread(new RunnableTask(this, r, (byte) 28));
        Locale locale = Locale.ROOT;
        // getAndIncrement starts numbering at 0 and keeps numbers unique across concurrent calls.
        // For example, the prefix Worker gives Worker Thread #0, then Worker Thread #1.
        thread.setName(namePrefix + " Thread #" + threadCount.getAndIncrement());
        return thread;
    }
}
