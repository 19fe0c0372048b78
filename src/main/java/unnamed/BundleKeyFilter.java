/*
 * Tests key strings and returns true when the given Bundle does not contain the key. Both modes do
 * the same thing, so for a bundle holding "a", "b" gives true and "a" gives false. A null key
 * throws at getClass.
 */
package unnamed;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;

public final class BundleKeyFilter implements Function1 {
    public final byte mode;
    public final Bundle bundle;

    public BundleKeyFilter(Bundle bundle, byte b) {
        this.mode = b;
        this.bundle = bundle;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String str = (String) obj;
                str.getClass();
                return Boolean.valueOf(true ^ this.bundle.containsKey(str));
            default:
                String str2 = (String) obj;
                str2.getClass();
                return Boolean.valueOf(true ^ this.bundle.containsKey(str2));
        }
    }
}
