/*
 * A binder stub that receives a location status reply and completes a task with it. For
 * transaction code 1 it reads a Status and a Location from the parcel and hands both to TaskUtil,
 * which sets either the result or an API exception on the task, depending on the status.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationStatusCallback extends StubBinder implements IStatusCallback {
    public final TaskCompletionSource taskSource;

    public LocationStatusCallback(TaskCompletionSource taskSource) {
        super("com.google.android.gms.location.internal.ILocationStatusCallback");
        this.taskSource = taskSource;
    }

    @Override
    public final boolean handleStatusTransaction(int code, Parcel data, Parcel reply, int flags) {
        Status status;
        Location location;
        if (code == 1) {
            // The reads must follow the parcel's write order: Status first, then Location.
            status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            location = (Location) ParcelUtils.readParcelable(data, Location.CREATOR);
            ParcelUtils.finishReading(data);
            TaskUtil.setResultOrApiException(status, location, this.taskSource);
            return true;
        } else {
            // Any other code returns false, so the transaction is reported as unhandled and the
            // task stays pending.
            return false;
        }
    }
}
