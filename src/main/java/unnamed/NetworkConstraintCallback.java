/*
 * Sends the events of one network callback to many registered requests. Each entry in the map
 * pairs a NetworkRequest with a function that receives a constraint result. A change in
 * capabilities tells each function whether its own request can be met, and a lost network tells
 * every function that the constraints are not met. Reads of the map go through the shared lock.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * This is a singleton [ConnectivityManager.NetworkCallback] for all
 * NetworkRequest instances that NetworkRequestConstraintController control.
 */
public final class NetworkConstraintCallback extends ConnectivityManager.NetworkCallback {
    public static final NetworkConstraintCallback instance = new NetworkConstraintCallback();
    public static final Object lock = new Object();
    public static final LinkedHashMap callbacks = new LinkedHashMap<>();

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Logger.get().log(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onCapabilitiesChanged callback");

        Iterable entries;
        synchronized (lock) {
            // The entries are copied under the lock and the callbacks run outside it. Callbacks
            // therefore run without holding the lock, and changes made to the map during the loop
            // do not affect this pass.
            entries = CollectionsKt.toMutableList((Iterable) callbacks.entrySet());
        }

        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            NetworkRequest request = (NetworkRequest) entry.getKey();
            Function1 callback = (Function1) entry.getValue();
            // Each request is checked against the new capabilities. A match sends the shared
            // ConstraintsMet instance, and anything else sends a new ConstraintsNotMet.
            callback.invoke(request.canBeSatisfiedBy(networkCapabilities)
                    ? ConstraintsMet.INSTANCE
                    : new ConstraintsNotMet(7));
        }
    }

    @Override
    public void onLost(Network network) {
        Logger.get().log(NetworkConstraintLog.TAG, "NetworkRequestConstraintController onLost callback");

        Iterable snapshot;
        synchronized (lock) {
            // Only the values are copied here, because a lost network fails every request whatever
            // its key.
            snapshot = CollectionsKt.toMutableList((Iterable) callbacks.values());
        }

        for (Function1 callback : (Iterable<Function1>) snapshot) {
            callback.invoke(new ConstraintsNotMet(7));
        }
    }
}
