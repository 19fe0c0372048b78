/*
 * Wraps an IPC Messenger so it can be written to a Parcel, and compares instances by the
 * Messenger's binder. Only the binder is written, and the constructor builds a Messenger around a
 * binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcelable implements Parcelable {
    public final Messenger messenger;
    public static final Parcelable.Creator<MessengerParcelable> CREATOR = new MessengerCreator((byte) 24);

    public MessengerParcelable(IBinder iBinder) {
        this.messenger = new Messenger(iBinder);
    }

    @Override
    public final boolean equals(Object obj) {
        // Null gives false, and any object that is not a MessengerParcelable fails the cast and
        // also gives false. Wrappers with equal binders are equal.
        if (obj != null) {
            try {
                return this.messenger.getBinder().equals(((MessengerParcelable) obj).messenger.getBinder());
            } catch (ClassCastException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same binder that equals compares, which keeps the two consistent.
        return this.messenger.getBinder().hashCode();
    }

    @Override
    public final int describeContents() {
        // Zero reports no file descriptors among the parceled contents.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeStrongBinder(this.messenger.getBinder());
    }
}
