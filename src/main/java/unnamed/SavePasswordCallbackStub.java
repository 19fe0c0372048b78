/*
 * Receives the save-password reply over Binder and completes a task with it. Only transaction code
 * 1 is handled. For that code it reads a Status and then a SavePasswordResult from the parcel,
 * checks that no data is left over, and lets TaskUtil set either the result or an API exception on
 * the task.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Binder callback for com.google.android.gms.auth.api.identity.internal.ISavePasswordCallback
 * that completes the given task with the save result.
 */
public final class SavePasswordCallbackStub extends BinderStub
        implements SavePasswordCallback {
    public final TaskCompletionSource taskCompletionSource;

    public SavePasswordCallbackStub(IdentityClient owner, TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.auth.api.identity.internal.ISavePasswordCallback");
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Any other code returns false, which reports the transaction as unhandled.
        if (code != 1) {
            return false;
        }
        // The reads follow the parcel's layout, status first and result second, so changing their
        // order would misread the data.
        Status status = (Status) ParcelHelper.readTyped(data, Status.CREATOR);
        SavePasswordResult result = (SavePasswordResult) ParcelHelper.readTyped(data, SavePasswordResult.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        TaskUtil.setResultOrApiException(status, result, taskCompletionSource);
        return true;
    }
}
