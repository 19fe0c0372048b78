/*
 * Binder interface that broadcasts that the named tables changed, tagged with a client id;
 * DESCRIPTOR holds the interface's dotted name.
 */
package unnamed;

import android.os.IInterface;

public interface IMultiInstanceInvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService"
        .replace('$', '.');

    void broadcastInvalidation(String[] tables, int clientId);
}
