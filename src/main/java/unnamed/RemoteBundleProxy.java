/*
 * Client side of a Binder call: sendBundle writes a Bundle into a parcel, makes transaction 1 and
 * reads back the Bundle in the reply.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteBundleProxy extends RemoteProxyBase implements BundleService {
    @Override
    public final Bundle sendBundle(Bundle bundle) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeParcelable(data, bundle);
        Parcel reply = transact(1, data);
        Bundle result = (Bundle) ParcelCodec.readParcelable(reply, Bundle.CREATOR);
        // The reply is recycled only after the Bundle is read from it, because a recycled parcel
        // must not be read.
        reply.recycle();
        return result;
    }

    public RemoteBundleProxy(IBinder binder, String descriptor, byte flag) {
        super(binder, descriptor, flag);
    }
}
