/*
 * Creates non-daemon, maximum-priority threads in one thread group, named by a per-factory pool
 * number and a per-thread count.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class LottieThreadFactory implements ThreadFactory {

  public static final AtomicInteger poolCounter = new AtomicInteger(1);
  public final ThreadGroup threadGroup;
  public final AtomicInteger threadCounter = new AtomicInteger(1);
  public final String namePrefix;

  public LottieThreadFactory() {
    // With a SecurityManager installed, its thread group is used; otherwise the creating thread's
    // group is used.
    SecurityManager securityManager = System.getSecurityManager();
    this.threadGroup =
        securityManager == null
            ? Thread.currentThread().getThreadGroup()
            : securityManager.getThreadGroup();
    // poolCounter is static, so factories get numbers 1, 2 and so on, while threadCounter restarts
    // at 1 for each factory.
    this.namePrefix = "lottie-" + poolCounter.getAndIncrement() + "-thread-";
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    String threadName = namePrefix + threadCounter.getAndIncrement();
    // A stack size of 0 leaves the choice to the JVM.
    Thread returnThread = new Thread(threadGroup, runnable, threadName, 0L);
    returnThread.setDaemon(false);
    returnThread.setPriority(Thread.MAX_PRIORITY);
    return returnThread;
  }
}
