/*
 * Binder callback stub that completes a Play services task. Transaction code 1 carries an optional
 * Status followed by an int. Both are passed to TaskUtil, which sets either a result or an
 * ApiException on the held TaskCompletionSource.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AutofillPermissionStateCallbackStub extends SafeParcelStub implements AutofillPermissionStateCallback {
    public final TaskCompletionSource taskCompletionSource;

    public AutofillPermissionStateCallbackStub(TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.auth.api.phone.internal.IAutofillPermissionStateCallback", (byte) 1);
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel) {
        // Every other transaction code is reported as unhandled by returning false.
        if (code != 1)
            return false;

        Parcelable.Creator<Status> creator = Status.CREATOR;
        int version = ParcelHelper.VERSION;
        // A leading int of zero marks a null Status; any other value means the Status follows and
        // is read with its Parcelable creator.
        Status status = parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
        int state = parcel.readInt();
        ParcelHelper.skipHeader(parcel);
        TaskUtil.setResultOrApiException(status, state, this.taskCompletionSource);
        return true;
    }
}
