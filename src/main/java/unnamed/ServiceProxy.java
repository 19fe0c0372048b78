/*
 * Sends invalidated table names across a Binder to another process. binder must be set before
 * either method is used.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceProxy implements MultiInstanceInvalidationCallback {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    @Override
    public final void onInvalidation(String[] tables) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(MultiInstanceInvalidationCallback.DESCRIPTOR);
            data.writeStringArray(tables);
            // No reply parcel is passed, so nothing is read back. The data parcel is recycled in
            // finally even when transact throws.
            this.binder.transact(1, data, null, 1);
        } finally {
            data.recycle();
        }
    }
}
