// Written from the merged AppDataLoader's enqueueActivityUploadWork, the request that queues the worker map's
// UserActivityUploadWorker (key 246): once a network is there, one unique chain ("UserActivityUploadWorker",
// APPEND_OR_REPLACE). It is the user-activity repository's ActivityUploader (AppGraph's activityUploaderProvider); the
// activity detail's delete queues it after marking the activity deleted (its visibility change after marking it updated), as the first commit's repository
// (PhotoListProvider.deleteActivity) marks it and then calls the merged loader (its member there, invalidate, is in no
// file; assumed to be this request).
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.brinefen.shared.touren.impl.activity.UserActivityUploadWorker

class ActivityUploads(private val context: Context) : ActivityUploader {
    override fun enqueueActivityUploadWork() =
        enqueueWhenConnected(context, UserActivityUploadWorker::class.java, UNIQUE_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE)

    companion object {
        const val UNIQUE_NAME = "UserActivityUploadWorker"
    }
}

/** Queues [worker] once a network is there, as the unique work [name] under [policy] (the uploads' and syncs' requests). */
fun enqueueWhenConnected(context: Context, worker: Class<out ListenableWorker>, name: String, policy: ExistingWorkPolicy) {
    val request = OneTimeWorkRequest.Builder(worker)
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
    WorkManager.getInstance(context).enqueueUniqueWork(name, policy, request)
}
