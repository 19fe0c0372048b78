/*
 * Package-private callback that receives two source strings and a Bundle of extras in a single
 * onResult call.
 */
package unnamed;

import android.os.Bundle;

interface StringBundleCallback {

    void onResult(String updateSource, String originalUpdateSource, Bundle extras);
}
