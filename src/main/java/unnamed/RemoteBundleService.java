/*
 * Declares a Binder interface (via IInterface) whose calls pass Bundles, strings and int codes to
 * a remote service and get Bundles or ints back; each call can throw RemoteException when the
 * cross-process call fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteBundleService extends IInterface {
    Bundle requestBundle(int responseCode, String packageName, String typeSku, String suggestedSkuList, Bundle bundle) throws RemoteException;

    /**
     * Unlike the others it returns nothing and takes a ResultCallback for the reply.
     */
    void requestContent(String intent, Bundle bundle, ResultCallback callback) throws RemoteException;

    Bundle requestBundleWithFlags(int responseCode, String packageName, String typeSku, String suggestedSkuList, Bundle bundle) throws RemoteException;

    Bundle fetchBundle(String packageName, String typeSku, String list) throws RemoteException;

    Bundle sendBundle(String packageName, String status, Bundle params) throws RemoteException;

    int checkStatus(int responseCode, String packageName, String type) throws RemoteException;

    int performAction(int responseCode, String packageName, String action, Bundle params) throws RemoteException;

    Bundle fetchDetails(String packageName, String typeSku, String suggestedSkuList) throws RemoteException;

    Bundle requestWithOptions(int responseCode, String packageName, String type, Bundle bundle, Bundle options) throws RemoteException;
}
