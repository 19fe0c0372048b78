/*
 * Builds the ongoing tracking notification and the PendingIntents behind it, and ties tracking
 * updates to a lifecycle owner. When the owner is created, onCreate combines status, tracking
 * state, unit preferences, the results flow and a flow derived from it, and collects them in the
 * lifecycle's coroutine scope. buildNotification makes sure the "tracking" channel exists first
 * and takes its tap action from buildLaunchIntent. onDestroy cancels notification 42 and only logs
 * a failure.
 */
package com.brinefen.shared.tracking.impl.trackingService;

import unnamed.ResultBoxing;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Result;
import kotlin.Unit;

import timber.log.Timber;

import unnamed.TrackingStatFormatter;
import unnamed.AppConfig2;
import unnamed.NotificationSettings;
import unnamed.SportMetricsFlow;
import unnamed.SearchResultsRepository;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import unnamed.SignalQualityLambda;
import unnamed.StatusProvider;
import kotlin.ResultKt;
import unnamed.TrackingNotificationCoroutine;
import unnamed.TrackingSource;
import unnamed.UnitPreferences;

public final class TrackingNotificationObserver implements DefaultLifecycleObserver {
    public final Context context;
    public final TrackingSource trackingSource;
    public final StatusProvider statusProvider;
    public final UnitPreferences appPreferences;
    public final SearchResultsRepository mapPreferences;
    public final NotificationSettings notificationSettings;
    public final TrackingStatFormatter sessionCache;

    public TrackingNotificationObserver(Context context, AppConfig2 appConfig, TrackingSource trackingSource, StatusProvider statusProvider, UnitPreferences appPreferences, SearchResultsRepository mapPreferences, NotificationSettings notificationSettings, TrackingStatFormatter sessionCache) {
        this.context = context;
        this.trackingSource = trackingSource;
        this.statusProvider = statusProvider;
        this.appPreferences = appPreferences;
        this.mapPreferences = mapPreferences;
        this.notificationSettings = notificationSettings;
        this.sessionCache = sessionCache;
    }

    /**
     * Registers the channel under the same "tracking" id that buildNotification's builder uses; it
     * runs on every buildNotification call.
     */
    public final void ensureChannel(NotificationManagerCompat helper) {
        Context context = this.context;
        // The channel's name and description both come from one string resource.
        String string = context.getString(2132019941);
        String string2 = context.getString(2132019941);
        // Channels only exist from API 26 on; below that NotificationManagerCompat creates none.
        helper.createNotificationChannel(new NotificationChannelCompat.Builder("tracking", 4).setName(string).setDescription(string2).build());
    }

    /**
     * Builds the notification but does not post it; it is ongoing, alerts only when first shown,
     * and is kept local to this device.
     */
    public final Notification buildNotification() {
        Context context = this.context;
        NotificationManagerCompat helper = NotificationManagerCompat.from(context);
        ensureChannel(helper);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "tracking");
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        builder.setContentTitle(context.getString(2132019941));
        builder.setSmallIcon(2131231468);
        // A null action is passed on to setAction; if no launch intent resolves, the notification
        // gets no content intent.
        PendingIntent pendingIntent = buildLaunchIntent(null);
        builder.setContentIntent(pendingIntent);
        builder.setLocalOnly(true);
        // On API 31 and later, the system must show this foreground-service notification at once
        // instead of delaying it.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE);
        }
        return builder.build();
    }

    /**
     * Returns a PendingIntent that opens this app's launch activity with the given action, or null
     * when the package manager throws or the app has no launch intent.
     */
    public final PendingIntent buildLaunchIntent(String action) {
        Context context = this.context;
        // On API 31 and later one more flag bit is ORed in; buildServiceIntent uses the same pair.
        int flags = Build.VERSION.SDK_INT >= 31 ? 67108864 | 134217728 : 134217728;

        Object launchResult;
        try {
            launchResult = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } catch (Throwable e) {
            launchResult = ResultKt.createFailure(e);
        }
        // launchResult holds the Intent, null, or a failure marker; only a failure yields an
        // error, logged at debug level.
        Throwable error = ResultBoxing.resultExceptionOrNull(launchResult);
        if (error != null) {
            Timber.Forest.d(error, "Unable to resolve launcher intent");
        }

        // A failure marker cannot be cast to Intent, so it is mapped to null first.
        Intent intent = (Intent) (ResultBoxing.resultIsFailure(launchResult) ? null : launchResult);
        if (intent != null) {
            intent.setAction(action);
            return PendingIntent.getActivity(context, 0, intent, flags);
        }
        return null;
    }

    /**
     * The command travels under "KEY_COMMAND", the same extra that TrackingServiceLauncher sets.
     */
    public final PendingIntent buildServiceIntent(TrackingService.Command command) {
        int flags = Build.VERSION.SDK_INT >= 31 ? 134217728 | 67108864 : 134217728;
        Context context = this.context;
        final Intent intent = new Intent(context, TrackingService.class)
                .putExtra("KEY_COMMAND", command);
        // From API 26 the PendingIntent starts the service as a foreground service; older versions
        // use a plain service start.
        if (Build.VERSION.SDK_INT >= 26) {
            return PendingIntent.getForegroundService(context, 0, intent, flags);
        } else {
            return PendingIntent.getService(context, 0, intent, flags);
        }
    }

    // Combines the tracking flows and collects them in the owner's lifecycle scope
    @Override
    public final void onCreate(LifecycleOwner owner) {
        final StateFlow snapshots = this.mapPreferences.getResultsFlow();
        // Each snapshot is mapped through SportMetricsFlow and consecutive duplicates are dropped;
        // transformLatest cancels work on an older value as soon as a newer one arrives.
        Flow metaFlow = FlowKt.transformLatest(FlowKt.distinctUntilChanged(new SportMetricsFlow(snapshots, (byte) 9)), new SignalQualityLambda(null, this, (byte) 26));
        // combine first emits once all five flows have emitted, then on any change; launchIn stops
        // collecting when the lifecycle scope ends.
        FlowKt.launchIn(FlowKt.combine(this.statusProvider.getStatus(), this.trackingSource.getState(), this.appPreferences.loadEnumPreferences(), this.mapPreferences.getResultsFlow(), metaFlow, new TrackingNotificationCoroutine(this, null)), LifecycleKt.getCoroutineScope(owner.getLifecycle()));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        Object cancelResult;
        try {
            Context context = this.context;
            // A failure to cancel is caught and logged as a warning, so teardown carries on.
            NotificationManagerCompat.from(context).cancel(42);
            cancelResult = Unit.INSTANCE;
        } catch (Throwable e) {
            cancelResult = ResultKt.createFailure(e);
        }

        Throwable error = ResultBoxing.resultExceptionOrNull(cancelResult);
        if (error != null) {
            Timber.Forest.w(error, "Unable to cancel notification");
        }
    }
}
