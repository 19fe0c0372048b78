// Written from its caller, AfterLoginWorkerFactory, which hands it to AfterLoginWorker as the work to schedule after a
// login (the worker's FavoriteSyncScheduler): it queues the sync of the signed-in user's data (SyncWorker), as the older
// version's after-login worker queued its database sync: once at a time (KEEP) and with a network connection; and the
// favourites sync, which the worker's parameter names (FavoriteSourceParser, as after a change of the lists), followed by
// the sync of the favourite tours this device lacks, as the older after-login worker asked for it.
package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import com.brinefen.shared.touren.impl.sync.SyncWorker

class AfterLoginTasks(private val context: Context) : FavoriteSyncScheduler {
    override fun schedule() {
        enqueueWhenConnected(context, SyncWorker::class.java, UNIQUE_NAME, ExistingWorkPolicy.KEEP)
        FavoriteSourceParser.requestSync(context, false, syncMissingTours = true)
    }

    companion object {
        const val UNIQUE_NAME = "SyncWorker"
    }
}
