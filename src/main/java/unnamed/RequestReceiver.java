package unnamed;

import android.content.BroadcastReceiver;
import android.util.SparseArray;

// Base receiver with a shared registry keyed by request code
public abstract class RequestReceiver extends BroadcastReceiver {
    /**
     * Both fields are static, so one registry and one counter are shared by every subclass.
     * Request codes start at 1.
     */
    public static final SparseArray receivers = new SparseArray<>();
    public static int nextRequestCode = 1;
}
