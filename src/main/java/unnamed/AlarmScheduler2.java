/*
 * Schedules and cancels exact wake-up alarms that start SystemAlarmService with the
 * ACTION_DELAY_MET action for one work id. The PendingIntent request code is a system id stored
 * through the database, so the schedule and cancel paths build matching PendingIntents.
 * scheduleAlarm reuses a stored id, cancelling any alarm already under it, or allocates and stores
 * a new id before it schedules.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.background.systemalarm.SystemAlarmService;

public abstract class AlarmScheduler2 {
    public static final String LOG_TAG = raa.g("Alarms");

    /**
     * Rebuilds the same component, action, id extras and request code that scheduleAlarm uses, so
     * the lookup finds the earlier PendingIntent. A different systemId finds nothing.
     */
    public static void cancelAlarm(Context context, SessionConfig id, int systemId) {
        AlarmManager alarm;
        Intent cancelIntent;
        PendingIntent pendingIntent;

        // Get the alarm intent

        alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        String handlerTag = xp2.f;
        cancelIntent = new Intent(context, SystemAlarmService.class);
        cancelIntent.setAction("ACTION_DELAY_MET");
        xp2.d(cancelIntent, id);
        // This lookup can come back null, and the check below then skips the cancel. The flags
        // differ from the ones scheduleAlarm uses to create the intent.
        pendingIntent = PendingIntent.getService(context, systemId, cancelIntent, 603979776);

        // Cancel the alarm if it is present
        if (pendingIntent != null && alarm != null) {
            // Only reached when both a PendingIntent and the AlarmManager are present, so the
            // cancel is logged only when one is attempted.
            raa logger = raa.e();
            logger.a(LOG_TAG, "Cancelling existing alarm with (workSpecId, systemId) (" + id + ", " + systemId + ')');
            alarm.cancel(pendingIntent);
        }
    }

    /**
     * triggerAt is a wall-clock time in milliseconds, because both branches schedule with
     * RTC_WAKEUP.
     */
    public static void scheduleAlarm(Context context, WorkDatabase db, SessionConfig id, long triggerAt) {
        f6i systemIdInfoDao = db.A();
        e6i systemIdInfo = systemIdInfoDao.d(id);

        // A stored id is reused, so rescheduling the same work replaces its alarm rather than
        // adding a second one.
        if (systemIdInfo != null) {
            int systemId = systemIdInfo.c;
            // The old alarm is cancelled first, so only the new trigger time stays pending.
            cancelAlarm(context, id, systemId);
            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            String handlerTag = xp2.f;
            Intent alarmIntent = new Intent(context, SystemAlarmService.class);
            alarmIntent.setAction("ACTION_DELAY_MET");
            xp2.d(alarmIntent, id);
            PendingIntent pendingIntent = PendingIntent.getService(context, systemId, alarmIntent, 201326592);

            if (alarmManager != null) {
                // When the alarm service is missing, nothing is scheduled and the call returns
                // quietly.
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        } else {
            // No id is stored yet. A new one is computed by running these helpers through db.v,
            // and the result is read as a Number.
            MaxSystemIdSource source = new MaxSystemIdSource(db, (byte) 0);
            MaxSystemIdProvider provider = new MaxSystemIdProvider(source, (byte) 0);
            Object result = db.v(new PageIndicatorMode(provider, (byte) 19));
            int newId = ((Number) result).intValue();

            // The new id is saved with workSpecId and generation before the alarm is set, so a
            // later cancelAlarm or reschedule can find the same request code.
            systemIdInfoDao.e(new e6i(id.workSpecId, id.generation, newId));

            AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
            String handlerTag = xp2.f;
            Intent alarmIntent = new Intent(context, SystemAlarmService.class);
            alarmIntent.setAction("ACTION_DELAY_MET");
            xp2.d(alarmIntent, id);
            PendingIntent pendingIntent = PendingIntent.getService(context, newId, alarmIntent, 201326592);

            // The id stays stored even when no AlarmManager is available and no alarm is set.
            if (alarmManager != null) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
            }
        }
    }
}
