/*
 * Keeps the CPU awake for the lifetime of a lifecycle owner: onCreate acquires a partial wake
 * lock, and onDestroy releases it.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import timber.log.Timber;

public final class WakeLockObserver implements DefaultLifecycleObserver {
    public final Context context;

    public PowerManager.WakeLock wakeLock;

    public WakeLockObserver(Context context) {
        this.context = context;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        Timber.Forest.d("Start add WakeLock");
        Object systemService = this.context.getSystemService("power");
        // The value 1 is PowerManager.PARTIAL_WAKE_LOCK. The acquire call below has no timeout, so
        // the lock holds until onDestroy releases it.
        PowerManager.WakeLock lock = ((PowerManager) systemService).newWakeLock(1, "tourapp:TrackingService");
        Timber.Forest.d("acquire wakelock");
        lock.acquire();
        this.wakeLock = lock;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Timber.Forest.d("Start remove WakeLock");
        PowerManager.WakeLock lock = this.wakeLock;
        if (lock != null) {
            Timber.Forest.d("release wakelock");
            lock.release();
        }

        // Clearing the field after release means a repeated onDestroy finds null and does not
        // release the lock a second time.
        this.wakeLock = null;
    }
}
