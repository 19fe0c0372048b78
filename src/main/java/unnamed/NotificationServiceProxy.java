/*
 * Binder client that forwards notify calls to the remote object held in remote.
 */
package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotificationServiceProxy implements NotificationSideChannel {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    @Override
    public final void notify(String str, int i, Notification notification) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(NotificationSideChannel.DESCRIPTOR);
            obtain.writeString(str);
            obtain.writeInt(i);
            // A null string fills the slot after the id; the write order must match the order the
            // receiving side reads in.
            obtain.writeString((String) null);
            obtain.writeTypedObject(notification, 0);
            // Code 1, no reply parcel, flag 1 (FLAG_ONEWAY) so the call does not wait; false means
            // the remote does not implement it.
            if (this.remote.transact(1, obtain, (Parcel) null, 1)) {
                return;
            }
            throw new RemoteException("Method notify is unimplemented.");
        } finally {
            // Recycled on every path, including when the RemoteException is thrown.
            obtain.recycle();
        }
    }
}
