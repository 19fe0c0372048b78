/*
 * Creates an asynchronous Handler for a Looper, whose messages bypass synchronization barriers.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class HandlerFactory2 {

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
