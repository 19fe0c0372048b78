/*
 * A marker binder interface that adds nothing to IInterface's asBinder contract.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteBinderInterface extends IInterface {}
