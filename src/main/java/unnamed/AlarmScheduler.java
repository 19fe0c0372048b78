/*
 * Schedules a repeating wake-up broadcast for the app and listens for it while a lifecycle owner
 * is alive. The action string is shared by the PendingIntent the alarm fires and by the
 * IntentFilter of the registered receiver. onCreate registers the receiver and starts collecting
 * the status flow through AlarmStatusAction. onDestroy clears the scope and unregisters the
 * receiver, so it must follow onCreate. scheduleAlarm reads the keep-alive interval from the
 * repository each time it is called.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class AlarmScheduler implements DefaultLifecycleObserver {
    public final Context context;
    public androidx.lifecycle.LifecycleCoroutineScope scope;
    public final Lazy actionLazy;
    public final TrackStore config;
    public final AlarmReceiver receiver;
    public final StatusProvider statusSource;
    public final RecordingSettings repository;

    public AlarmScheduler(
            Context context,
            StatusProvider status,
            TrackStore config,
            RecordingSettings repository
    ) {
        this.context = context;
        this.statusSource = status;
        this.config = config;
        this.repository = repository;
        // The action string is built on first use from the package name, so the filter and the
        // intent always name the same app-specific action.
        this.actionLazy = LazyFactory2.create(() -> context.getPackageName() + ".ACTION_ALARM");
        this.receiver = new AlarmReceiver(this);
    }

    public final PendingIntent createPendingIntent() {
        Intent intent = new Intent((String) this.actionLazy.getValue());
        Context context = this.context;
        // The intent is limited to this package and always uses request code 0, so each call
        // yields a matching PendingIntent and a newly set alarm replaces the pending one.
        return PendingIntent.getBroadcast(context, 0, intent.setPackage(context.getPackageName()), 201326592);
    }

    public final void scheduleAlarm() {
        AlarmManager alarmManager = this.context.getSystemService(AlarmManager.class);
        // The trigger time is the current wall-clock time plus this interval; an interval of
        // 900000 ms fires fifteen minutes from now.
        long minTrackingInterval = DurationValues.boxedToMillis(this.repository.getKeepAliveFlow().getValue());

        // Fall back to an inexact alarm when exact alarms are not permitted
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.set(0, System.currentTimeMillis() + minTrackingInterval, createPendingIntent());
            return;
        }

        // canScheduleExactAlarms exists only from API 31, so older devices always take this exact,
        // idle-allowed path.
        alarmManager.setExactAndAllowWhileIdle(0, System.currentTimeMillis() + minTrackingInterval, createPendingIntent());
    }

    @Override
    public final void onCreate(androidx.lifecycle.LifecycleOwner owner) {
        owner.getClass();
        this.scope = androidx.lifecycle.LifecycleKt.getCoroutineScope(owner.getLifecycle());
        IntentFilter filter = new IntentFilter((String) this.actionLazy.getValue());
        // The receiver must be registered here before onDestroy can unregister it.
        ContextCompat.registerReceiver(this.context, this.receiver, filter, 4);
        Flow status = this.statusSource.getStatus();
        AlarmStatusAction task = new AlarmStatusAction(this);
        Flow first = new ResumableFlow(status, task, (byte) 3);
        androidx.lifecycle.LifecycleCoroutineScope scope = androidx.lifecycle.LifecycleKt.getCoroutineScope(owner.getLifecycle());
        // Collection runs in the owner's lifecycle coroutine scope, so it stops when that
        // lifecycle is destroyed.
        FlowKt.launchIn(first, scope);
    }

    @Override
    public final void onDestroy(androidx.lifecycle.LifecycleOwner owner) {
        owner.getClass();
        this.scope = null;
        this.context.unregisterReceiver(this.receiver);
    }
}
