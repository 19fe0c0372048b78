/*
 * Creates partial wake locks whose tag carries a fixed prefix, and records each lock with its tag
 * in a shared registry guarded by a lock.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

public abstract class WakeLockHelper {
    public static final String TAG = LogTags.tagWithPrefix("WakeLocks");

    /**
     * Creates a partial wakelock with the specified tag; remember to release.
     */
    public static final PowerManager.WakeLock createWakeLock(Context context, String str) {
        PowerManager manager = (PowerManager) context.getApplicationContext().getSystemService("power");
        String tag = "WorkManager: " + str;
        // Level 1 is PowerManager.PARTIAL_WAKE_LOCK. The lock is only created here, not acquired.
        PowerManager.WakeLock wakeLock = manager.newWakeLock(1, tag);
        // The registry write holds the shared lock, so creating locks on several threads keeps the
        // map consistent for any reader that takes the same lock.
        synchronized (WakeLockRegistry.LOCK) {
            WakeLockRegistry.WAKE_LOCKS.put(wakeLock, tag);
        }
        return wakeLock;
    }
}
