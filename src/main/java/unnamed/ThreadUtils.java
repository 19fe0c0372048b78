/*
 * Returns the numeric id of the thread making the call.
 */
package unnamed;

public abstract class ThreadUtils {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
