// Moved out of merged lambdas that don't compile (SuspendLambdaTask mode 20, MultiSourceReceiver mode 4).
package unnamed

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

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

/**
 * The keep-alive alarm's receiver. The step it also launched in the scheduler's scope (LeaveTrackAction mode 9)
 * is in no file, so it only re-arms the alarm.
 */
class AlarmReceiver(private val scheduler: AlarmScheduler) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        scheduler.scheduleAlarm()
    }
}
