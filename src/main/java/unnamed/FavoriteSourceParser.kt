// Written from its callers (DefaultListRepository after each change of a list or entry, requestSync(context, false); the
// favourites screens as they change the lists, and their refresh): queues the favourites sync, FavoriteSyncWorker, as the
// older favourites library's scheduler did: one chain under the name "FavoriteSyncWorker" (APPEND_OR_REPLACE, so a
// pending sync is never dropped); a change's sync waits for a network connection, a forced one (the user's refresh) does
// not.
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.brinefen.tour.favorites.impl.worker.FavoriteSyncWorker

object FavoriteSourceParser {
    const val UNIQUE_WORK = "FavoriteSyncWorker"

    @JvmStatic
    fun requestSync(context: Context, force: Boolean) {
        val constraints = Constraints.Builder()
        if (!force) constraints.setRequiredNetworkType(NetworkType.CONNECTED)
        val request = OneTimeWorkRequest.Builder(FavoriteSyncWorker::class.java).setConstraints(constraints.build()).build()
        WorkManager.getInstance(context).enqueueUniqueWork(UNIQUE_WORK, ExistingWorkPolicy.APPEND_OR_REPLACE, request)
    }
}
