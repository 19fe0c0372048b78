/*
 * Binder interface type for a remote service that declares no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService2 extends IInterface {
}
