// Moved out of merged lambdas that don't compile (SuspendLambdaTask mode 20, MultiSourceReceiver mode 4); the
// alarm's backup stamp (LeaveTrackAction mode 9, whose body no file holds) is written from the older version's alarm sync.
package unnamed

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Run on each tracking status: an active tracking arms the keep-alive alarm, a paused or idle one cancels it. */
class AlarmStatusAction(private val scheduler: AlarmScheduler) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? {
        when (value as TrackingStatus) {
            is ActiveStatus -> scheduler.scheduleAlarm()
            // Both paused and idle cancel the pending alarm.
            is PausedStatus, IdleStatus ->
                scheduler.context.getSystemService(AlarmManager::class.java).cancel(scheduler.createPendingIntent())
        }
        return Unit
    }
}

/** The keep-alive alarm's receiver. */
class AlarmReceiver(private val scheduler: AlarmScheduler) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // The coroutine is only started when a scope exists, but scheduleAlarm runs either way.
        scheduler.scope?.launch { stampBackup() }
        scheduler.scheduleAlarm()
    }

    /**
     * Assumed from the older version's alarm sync: only while a track is recorded, its backup gets the
     * current time in fractional seconds (1500 ms gives 1.5).
     */
    private suspend fun stampBackup() {
        val status = scheduler.statusSource.status.first()
        if (status !is ActiveStatus) {
            return
        }
        scheduler.config.saveTrackpoints(status.trackBackupId, EpochSeconds(System.currentTimeMillis() / 1000.0))
    }
}
