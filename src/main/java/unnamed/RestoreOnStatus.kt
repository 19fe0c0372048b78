// The merged ReceiverSuspendLambda's mode 26 (TrackBackupRestorer's status step), in a class of its own: a recording or
// paused recording is followed from its backup on (TrackBackupRestorer.restoreFromBackup, which returns when the
// recording ends); once idle, the ended recording's points go (assumed: nothing in the tree shows when they are dropped).
package unnamed

import kotlinx.collections.immutable.persistentListOf

class RestoreOnStatus(private val restorer: TrackBackupRestorer) : suspend (TrackingStatus) -> Unit {
    override suspend fun invoke(status: TrackingStatus) {
        when (status) {
            is ActiveStatus -> restorer.restoreFromBackup(status.trackBackupId)
            is PausedStatus -> restorer.restoreFromBackup(status.trackBackupId)
            IdleStatus -> restorer._trackPoints.value = persistentListOf()
        }
    }
}
