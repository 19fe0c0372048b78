/*
 * Marker Binder interface for callbacks that declares no methods of its own.
 */
package unnamed;

import android.os.IInterface;

public interface CallbackInterface extends IInterface {
}
