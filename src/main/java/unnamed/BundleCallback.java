/*
 * Binder interface that hands a single Bundle result to its receiver.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface BundleCallback extends IInterface {
    void onResult(Bundle result);
}
