/*
 * Runs one of three after-login jobs, picked by the byte code that the constructor stores. Code 0
 * enqueues AfterLoginWorker through WorkManager. Code 1 fetches the Firebase messaging token and
 * hands it to PushTokenUploadWorker. Any other code runs a PendingAction. The target's type
 * depends on the code: a Context for 0 and 1, and a PendingAction otherwise. handle() always
 * returns Unit.
 */
package unnamed

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.brinefen.shared.pushNotifications.impl.PushTokenUploadWorker
import com.brinefen.tour.common.impl.auth.AfterLoginWorker
import com.google.firebase.messaging.FirebaseMessaging
import java.util.concurrent.CancellationException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull

class AfterLoginTask private constructor(private val type: Byte, private val target: Any) : ResultHandler2 {

    constructor(context: Context, type: Byte) : this(type, context)

    constructor(task: PendingAction) : this(VALUE_TASK_CODE, task)

    override suspend fun handle(): Any {
        when (type) {
            VALUE_CONTEXT_CODE -> {
                // Enqueue AfterLoginWorker
                val workScheduler = WorkManager.getInstance(target as Context)
                val builder = OneTimeWorkRequest.Builder(AfterLoginWorker::class.java)
                // If the expedited quota is used up, this policy lets the request run as ordinary
                // work instead of being rejected.
                builder.setExpedited(androidx.work.OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                // Uses a fixed unique name, so REPLACE decides what happens to work already
                // queued under that name.
                workScheduler.beginUniqueWork("AfterLoginWorker", androidx.work.ExistingWorkPolicy.REPLACE, builder.build()).enqueue()
            }
            VALUE_CONTEXT_TIMEOUT_CODE -> {
                try {
                    val timeout = 10.seconds
                    // withTimeoutOrNull gives null once 10 seconds pass, so a slow token fetch
                    // enqueues no upload.
                    val value = withTimeoutOrNull(timeout) { FirebaseMessaging.getInstance().token.await() }
                    value?.let { PushTokenUploadWorker.Enqueuer.enqueue(target as Context, it) }
                } catch (es: Exception) {
                    // Cancellation is rethrown so the caller's coroutine still stops. Any other
                    // failure in the token fetch is dropped silently.
                    if (es is CancellationException) throw es
                }
            }
            else -> (target as PendingAction).run()
        }
        return Unit
    }

    companion object {
        private const val VALUE_TASK_CODE: Byte = 2
        private const val VALUE_CONTEXT_CODE: Byte = 0
        private const val VALUE_CONTEXT_TIMEOUT_CODE: Byte = 1
    }
}
