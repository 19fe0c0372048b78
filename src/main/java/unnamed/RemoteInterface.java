/*
 * Declares no members beyond IInterface's asBinder, so it serves only as a typed Binder interface.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteInterface extends IInterface
{
}
