/*
 * Binder interface type that adds nothing beyond IInterface's asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService4 extends IInterface {
}
