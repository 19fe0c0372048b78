/*
 * Receives one binder transaction carrying an optional Status and an optional AppSetIdParcel. It
 * rebuilds both from the parcel, turns the parcel's id and scope into an AppSetIdInfoValue, and
 * settles the TaskCompletionSource passed to the constructor through
 * TaskUtil.setResultOrApiException. The instance is its own binder, so the same object is handed
 * to the remote side and answers its calls.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.tasks.TaskCompletionSource;

// Binder callback that completes the task with the app set id result.
public final class AppSetIdCallbackStub extends Binder implements AppSetIdCallback, IInterface {

    public AppSetIdCallbackStub(TaskCompletionSource source) {
        super();
        this.callback = source;
        // Registering this object under the descriptor lets asBinder and local queryLocalInterface
        // calls return it, and gives enforceInterface the token to check against.
        this.attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // Codes above Binder.LAST_CALL_TRANSACTION (0xFFFFFF) are system transactions and go to
        // Binder's own handling first; user codes must carry the caller's interface token instead.
        if (code > 16777215) {
            if (super.onTransact(code, parcel, reply, flags)) {
                return true;
            }
        } else {
            // Throws if the token written by the caller does not match this descriptor, so a
            // parcel meant for another interface is never read.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        if (code == 1) {
            Parcelable.Creator<Status> statusCreator = Status.CREATOR;
            int unused = ParcelHelper.initMarker;
            // Each nullable parcelable is preceded by an int flag where 0 means null; status must
            // be read before the result because that is the order the caller writes them.
            Status status = (Status) (parcel.readInt() == 0 ? null : (Parcelable) statusCreator.createFromParcel(parcel));
            Parcelable.Creator<AppSetIdParcel> resultCreator = AppSetIdParcel.CREATOR;
            AppSetIdParcel appSetIdResult = (AppSetIdParcel) (parcel.readInt() == 0 ? null : (Parcelable) resultCreator.createFromParcel(parcel));
            // A missing result parcel becomes a null value, and TaskUtil decides from the status
            // whether the task gets that value or an ApiException.
            TaskUtil.setResultOrApiException(status, appSetIdResult != null ? new AppSetIdInfoValue(appSetIdResult.id, appSetIdResult.scope) : null, this.callback);
            return true;
        }
        // Any code other than 1 is reported as not handled.
        return false;
    }

    public final TaskCompletionSource callback;
}
