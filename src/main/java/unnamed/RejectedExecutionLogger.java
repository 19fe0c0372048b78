/*
 * Handles tasks a ThreadPoolExecutor rejects by logging one error under the "CameraExecutor" tag.
 * The task is neither run nor rethrown.
 */
package unnamed;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public final class RejectedExecutionLogger implements RejectedExecutionHandler {
    @Override
    public final void rejectedExecution(Runnable runnable, ThreadPoolExecutor threadPoolExecutor) {
        AppUtils2.logError("CameraExecutor", "A rejected execution occurred in CameraExecutor!");
    }
}
