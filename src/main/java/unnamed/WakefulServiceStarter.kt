/*
 * Starts a service under a shared wake lock and releases the lock when the work is done.
 * startWakefulService marks the intent with a boolean extra and acquires the lock once the service
 * starts, unless the intent was already marked. completeWakefulIntent releases only for marked
 * intents and clears the mark, so repeat calls release once. Both run under wakeLockLock, and the
 * lock holder is created with referenceCounted set on the first start.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import unnamed.AppUtilities.wakeLockLock

object WakefulServiceStarter {
    var wakeLockHolder: ServiceWakeLock? = null
    fun startWakefulService(context: Context, intent: Intent): ComponentName? {
        synchronized(wakeLockLock) {
            initWakeLockHolder(context)
            val savedWakefulIntentState = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true)
            // When startService returns null, no lock is acquired, though the intent keeps its
            // mark.
            val name = context.startService(intent)
            // If we are not an existing wakefulIntent, then we must hold the WakeLock separately.
            return name?.also {

                if (!savedWakefulIntentState) {
                    wakeLockHolder!!.acquire()
                }
            }
        }
    }

    fun initWakeLockHolder(context: Context) {
        if (wakeLockHolder == null) {
            val holder = ServiceWakeLock(context)
            wakeLockHolder = holder
            synchronized(holder.lock) {
                holder.referenceCounted = true
            }
        }
    }

    fun completeWakefulIntent(intent: Intent) {
        synchronized(wakeLockLock) {
            if (wakeLockHolder != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)
                wakeLockHolder!!.release()
            }
        }
    }
}
