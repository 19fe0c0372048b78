/*
 * Creates threads that all carry the one name given at construction. The constructor chosen
 * decides their kind: the one-argument form gives maximum-priority threads, and the two-argument
 * form gives daemon threads.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String threadName;
    public final byte type;

    public NamedThreadFactory2(String str) {
        this.type = (byte) 0;
        this.threadName = str;
    }

    public NamedThreadFactory2(String str, AtomicInteger atomicInteger) {
        this.type = (byte) 1;
        this.threadName = str;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        byte b = this.type;
        String str = this.threadName;
        // Priority 10 is Thread.MAX_PRIORITY. These threads stay non-daemon, so a running one
        // keeps the JVM alive.
        if (b == 0) {
            Thread thread = new Thread(runnable, str);
            thread.setPriority(10);
            return thread;
        }
        Thread thread2 = new Thread(runnable, str);
        // Daemon threads do not keep the JVM from exiting, and they keep the priority inherited
        // from the creating thread.
        thread2.setDaemon(true);
        return thread2;
    }
}
