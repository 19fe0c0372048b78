/*
 * Binder interface type extending IInterface without adding any methods.
 */
package unnamed;

import android.os.IInterface;

public interface ServiceInterface2 extends IInterface {
}
