// Written from its callers (DefaultListRepository after each change of a list or entry, requestSync(context, false); the
// favourites screens as they change the lists, and their refresh): queues the favourites sync, FavoriteSyncWorker, as the
// older favourites library's scheduler did: one chain under the name "FavoriteSyncWorker" (APPEND_OR_REPLACE, so a
// pending sync is never dropped); a change's sync waits for a network connection, a forced one (the user's refresh) does
// not. After a login the sync is followed by SyncMissingFavoriteTourWorker (the favourite tours this device lacks), as
// that scheduler chained it.
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.brinefen.tour.favorites.impl.worker.FavoriteSyncWorker
import com.brinefen.tour.favorites.impl.worker.SyncMissingFavoriteTourWorker

object FavoriteSourceParser {
    const val UNIQUE_WORK = "FavoriteSyncWorker"

    @JvmStatic
    fun requestSync(context: Context, force: Boolean, syncMissingTours: Boolean = false) {
        val constraints = Constraints.Builder().apply { if (!force) setRequiredNetworkType(NetworkType.CONNECTED) }.build()
        val request = OneTimeWorkRequest.Builder(FavoriteSyncWorker::class.java).setConstraints(constraints).build()
        var chain = WorkManager.getInstance(context).beginUniqueWork(UNIQUE_WORK, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
        if (syncMissingTours) {
            chain = chain.then(OneTimeWorkRequest.Builder(SyncMissingFavoriteTourWorker::class.java).setConstraints(constraints).build())
        }
        chain.enqueue()
    }
}
