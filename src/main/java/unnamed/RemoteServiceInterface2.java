/*
 * Empty interface that makes a type an Android IInterface, adding nothing beyond asBinder.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceInterface2 extends IInterface {}
