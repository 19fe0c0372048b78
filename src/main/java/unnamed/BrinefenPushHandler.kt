// Written from its callers, TourenFirebaseMessagingService and TourenPushToken: the push service's application
// context and what becomes of a fetched push token.
package unnamed

import android.content.Context
import com.brinefen.shared.pushNotifications.impl.PushTokenUploadWorker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import dagger.hilt.android.internal.modules.ApplicationContextModule
import timber.log.Timber

class BrinefenPushHandler(val contextHolder: ApplicationContextModule, val appContext: Context) {
    /** A token fetched: stored, and sent to the backend by PushTokenUploadWorker. */
    fun onToken(token: String) {
        PushTokenStore.saveToken(appContext, token)
        PushTokenUploadWorker.Enqueuer.enqueue(appContext, token)
    }
}

/** Listens for the push token the service asks for when it is created (kind 1, the service's one use). */
class TourenPushToken(private val handler: BrinefenPushHandler, private val kind: Int) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            Timber.e(task.exception, "Failed to get firebase push token")
            return
        }
        handler.onToken(task.result)
    }
}
