/*
 * Binder callback that completes a Play services Task from a Status: success sets a null result,
 * and any other status fails the task with an ApiException built from that status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.IStatusCallback;
import com.google.android.gms.common.internal.ApiExceptionUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskStatusCallback extends IStatusCallback.Stub {
    public final TaskCompletionSource taskCompletionSource;

    /**
     * The TaskOwner argument is not stored.
     */
    public TaskStatusCallback(TaskOwner taskOwner, TaskCompletionSource taskCompletionSource) {
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onResult(Status status) {
        // A second onResult would throw, since a TaskCompletionSource rejects setting an already
        // completed task.
        if (status.isSuccess()) {
            this.taskCompletionSource.setResult(null);
        } else {
            this.taskCompletionSource.setException(ApiExceptionUtil.fromStatus(status));
        }
    }
}
