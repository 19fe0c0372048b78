/*
 * An empty extension of IInterface that adds no methods to the Binder interface contract.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteCallbackInterface extends IInterface {
}
