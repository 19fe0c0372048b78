/*
 * Extends Future with one method that registers a Runnable together with the Executor that should
 * run it.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface CallbackFuture<V extends Object> extends Future<V> {
    void addListener(Runnable runnable, Executor executor);
}
