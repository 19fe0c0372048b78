// Written from its caller, the tracking service's user-activity handler (ActivityTrackingObserver: its scheduler's
// one-argument step after a stopped recording is saved, for the server elevation setting's Always), and the work the
// merged AppDataLoader queues for an activity's id (enqueueElevationWork): the worker map's ApplyServerElevationWorker,
// once a network is there, ten seconds on, one such request at a time.
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.brinefen.shared.touren.impl.elevation.ApplyServerElevationWorker
import java.util.concurrent.TimeUnit

class ServerElevationScheduler(private val context: Context) : ActivitySyncScheduler {
    override suspend fun sync(activityId: Long) {
        val request = OneTimeWorkRequest.Builder(ApplyServerElevationWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInitialDelay(10, TimeUnit.SECONDS)
            .setInputData(Data.Builder().putLong("user_activity_internal_id", activityId).build())
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(UNIQUE_NAME, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }

    companion object {
        const val UNIQUE_NAME = "ApplyServerElevationWork"
    }
}
