/*
 * Builds AlarmScheduler with the real application, a status flow, a TrackStore and a proxy for the
 * recording settings, then inspects the shadow AlarmManager and the receivers registered on the
 * application. The first test calls scheduleAlarm directly, with exact alarms allowed and then
 * not. The second goes through the lifecycle. It calls onCreate, changes the status flow and idles
 * the main looper so the scheduler reacts. Then it sends the alarm broadcast and ends with
 * onDestroy.
 */
package unnamed

import android.app.AlarmManager
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import java.lang.reflect.Proxy
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlarmManager

// The tracking keep-alive alarm: an exact wake-up alarm one keep-alive period ahead for the
// app's own broadcast, an inexact one where exact alarms aren't permitted; from onCreate an active tracking
// arms it and a paused or idle one cancels it; the receiver lives from onCreate to onDestroy and re-arms it.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AlarmSchedulerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The shadow records every alarm the scheduler sets or cancels.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    // A proxy for the recording settings, answering the keep-alive period alone.
    private val settings = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RecordingSettings::class.java)) { _, m, _ ->
        if (m.name == "getKeepAliveFlow") MutableStateFlow(10.minutes) else throw UnsupportedOperationException(m.name)
    } as RecordingSettings
    /**
     * Starts idle, so onCreate arms nothing until the test switches to active.
     */
    private val status = MutableStateFlow<TrackingStatus>(IdleStatus)
    /**
     * The provider always returns this same flow, so setting status.value drives the scheduler.
     */
    private val scheduler = AlarmScheduler(app, StatusProvider { status }, TrackStore(), settings)

    @Test
    fun armsExactWakeUpAlarmForItsOwnBroadcast() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        // Read before scheduling. Ten minutes is 600,000 ms, and the upper bound leaves 10 s for
        // the call itself.
        val before = System.currentTimeMillis()
        scheduler.scheduleAlarm()
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.type)
        assertTrue(alarm.triggerAtMs - before in 600_000L..610_000L)
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.windowLengthMs)
        assertTrue(alarm.isAllowWhileIdle)
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals(app.packageName + ".ACTION_ALARM", intent.action)
        assertEquals(app.packageName, intent.`package`)

        // With exact alarms denied, the second call still leaves a single alarm, now with the
        // heuristic window, so it replaced the first.
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        scheduler.scheduleAlarm()
        assertEquals(ShadowAlarmManager.WINDOW_HEURISTIC, alarms.scheduledAlarms.single().windowLengthMs)
    }

    @Test
    fun trackingStatusArmsAndCancelsAndReceiverRearmsUntilDestroyed() {
        // A bare owner; the test calls the lifecycle callbacks directly.
        val owner = object : LifecycleOwner { override val lifecycle = LifecycleRegistry(this) }
        scheduler.onCreate(owner)
        status.value = ActiveStatus(1)
        // Idling runs the main-looper work through which the scheduler reacts to the status
        // change.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, alarms.scheduledAlarms.size)
        status.value = PausedStatus(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, alarms.scheduledAlarms.size)
        // An explicit broadcast reaches the receiver registered in onCreate, which arms the alarm
        // again even though tracking is paused.
        app.sendBroadcast(Intent(app.packageName + ".ACTION_ALARM").setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, alarms.scheduledAlarms.size)
        scheduler.onDestroy(owner)
        // After onDestroy the scheduler's receiver is no longer registered.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver === scheduler.receiver })
    }
}
