// Written from the merged AppDataLoader's enqueueAddPhotos, the request that queues the worker map's
// AddActivityPhotosWorker for an activity's local id: ten seconds on, no network constraint, one activity's requests
// in sequence. The photos model's update queues it once photos join an activity (the first commit's detail shows
// their upload, PhotoUploadProgress; the older detail started its photo upload after adding photos), and the sync
// queues it for each activity it uploads, under the server's id (the older sync started the photo upload after it).
package unnamed

import android.content.Context
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.brinefen.shared.touren.impl.photo.AddActivityPhotosWorker
import java.util.concurrent.TimeUnit

class ActivityPhotoUploads(private val context: Context) {
    fun enqueue(activityId: Long) {
        val request = OneTimeWorkRequest.Builder(AddActivityPhotosWorker::class.java)
            .setInitialDelay(10, TimeUnit.SECONDS)
            .setInputData(Data.Builder().putLong("user_activity_internal_id", activityId).build())
            .build()
        WorkManager.getInstance(context).beginUniqueWork(uniqueName(activityId), ExistingWorkPolicy.APPEND_OR_REPLACE, request).enqueue()
    }

    companion object {
        fun uniqueName(activityId: Long) = "AddActivityPhotosWork_$activityId"
    }
}
