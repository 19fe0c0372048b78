/*
 * Holds the live track point list. restoreFromBackup seeds the list from a stored backup only
 * while it is empty, publishes the points to trackPoints and as a restoredTracks event, then calls
 * saveTrackpoints with the current time. It then suspends collecting recorder points through
 * NewPointsFlow, counting from the size already loaded. Once the lifecycle is created, each backup
 * status value is passed to RestoreOnStatus within the lifecycle scope.
 */
package unnamed

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import androidx.lifecycle.coroutineScope

public class TrackBackupRestorer(
    private val backupStatusProvider: StatusProvider,
    private val trackBackupStore: TrackStore,
    private val trackRecorder: TrackRecorder,
) : DefaultLifecycleObserver {

    internal val _trackPoints: MutableStateFlow<PersistentList<TrackPoint>> = MutableStateFlow(persistentListOf())
    public val trackPoints: StateFlow<PersistentList<TrackPoint>> = _trackPoints

    /**
     * Replays the latest restore to new collectors and buffers ten more, dropping the oldest when
     * full, so emit never suspends.
     */
    internal val _restoredTracks: MutableSharedFlow<TrackPointsSource> =
        MutableSharedFlow(replay = 1, extraBufferCapacity = 10, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    public val restoredTracks: SharedFlow<TrackPointsSource> = _restoredTracks

    suspend fun restoreFromBackup(trackBackupId: Long) {
        // Only restore from the backup while no track points are loaded yet
        if (_trackPoints.value.isEmpty()) {
            trackBackupStore.readBackup(trackBackupId)
                .onSuccess { trackBackup ->
                    val list = trackBackup.toTrackpointRecords()
                    // An empty backup, or a conversion that returns null, leaves the state
                    // untouched and falls through to live collection.
                    if (list.isNotEmpty()) {
                        val snap = TrackPointConversions.toTrackPoints(list)
                        if (snap != null) {
                            Timber.Forest.d("Restoring " + snap.size + " track points from backup for trackBackupId=" + trackBackupId)
                            _trackPoints.value = snap
                            _restoredTracks.emit(
                                BackupTrackPoints(snap)
                            )
                            // Seconds keep a fractional part: 1700000000123 ms becomes
                            // 1700000000.123.
                            trackBackupStore.saveTrackpoints(
                                trackBackupId,
                                EpochSeconds(System.currentTimeMillis() / 1000.0),
                            )
                        }
                    }
                }
        }
        // Starts at the number of points already held, which is 0 if nothing was restored.
        val counter = CounterHolder(_trackPoints.value.size)
        NewPointsFlow(
            RestoredPointsFlow(
                flow(RecorderPointsBlock(trackRecorder)),
                this@TrackBackupRestorer,
            ),
            counter,
        ).collect(TrackPointsCollector(this@TrackBackupRestorer))
    }

    override fun onCreate(owner: LifecycleOwner) {
        backupStatusProvider.status.onEach(RestoreOnStatus(this))
            .launchIn(owner.lifecycle.coroutineScope)
    }
}
