package com.brinefen.shared.tracking.impl.trackingService;

import unnamed.ResultBoxing;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.lifecycle.DefaultLifecycleObserver;

import kotlin.Result;
import kotlin.Unit;

import timber.log.Timber;

import unnamed.BitmapDecoder;
import unnamed.CaptureSessionBase;
import unnamed.ChartDrawUtils;
import unnamed.CommonUtils;
import unnamed.FlowCombiner;
import unnamed.LifecycleOwner;
import unnamed.NotificationBuilderCompat;
import unnamed.NotificationHelper;
import unnamed.AppConfig2;
import unnamed.NotificationSettings;
import unnamed.ProcessingOwner;
import unnamed.RetryFlow;
import unnamed.SearchResultsRepository;
import unnamed.StateFlow;
import unnamed.StatefulSuspendLambda;
import unnamed.StatusProvider;
import unnamed.StringConcat;
import unnamed.TrackingNotificationCoroutine;
import unnamed.TrackingSource;
import unnamed.TypedWrapper;
import unnamed.UiUtils;
import unnamed.UtilityHelpers;

/**
 * Posts the tracking notification and builds its intents. On create it starts collecting tracking
 * state, and on destroy it cancels the notification.
 */
public final class TrackingNotificationObserver implements DefaultLifecycleObserver {
    public final Context context;
    public final TrackingSource trackingSource;
    public final StatusProvider statusProvider;
    public final TypedWrapper appPreferences;
    public final SearchResultsRepository mapPreferences;
    public final NotificationSettings notificationSettings;
    public final CaptureSessionBase sessionCache;

    public TrackingNotificationObserver(Context context, AppConfig2 appConfig, TrackingSource trackingSource, StatusProvider statusProvider, TypedWrapper appPreferences, SearchResultsRepository mapPreferences, NotificationSettings notificationSettings, CaptureSessionBase sessionCache) {
        this.context = context;
        this.trackingSource = trackingSource;
        this.statusProvider = statusProvider;
        this.appPreferences = appPreferences;
        this.mapPreferences = mapPreferences;
        this.notificationSettings = notificationSettings;
        this.sessionCache = sessionCache;
    }

    /**
     * The channel id "tracking" must match the id given to the builder in buildNotification, or
     * the notification has no channel on API 26+. The channel's name and description come from the
     * same string resource.
     */
    public final void ensureChannel(NotificationHelper helper) {
        Context context = this.context;
        String string = context.getString(2132019941);
        Uri DEFAULT_NOTIFICATION_URI = Settings.System.DEFAULT_NOTIFICATION_URI;
        AudioAttributes DEFAULT_AUDIO_ATTRIBUTES = Notification.AUDIO_ATTRIBUTES_DEFAULT;
        String string2 = context.getString(2132019941);
        NotificationChannel channel;
        // Channels only exist from API 26 on; below that a null channel is passed on
        if (Build.VERSION.SDK_INT < 26) {
            channel = null;
        } else {
            channel = BitmapDecoder.createChannel(4, "tracking", string);
            BitmapDecoder.setDescription(channel, string2);
            BitmapDecoder.setGroup(channel);
            BitmapDecoder.setShowBadge(channel);
            Uri soundUri = Settings.System.DEFAULT_NOTIFICATION_URI;
            AudioAttributes soundAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
            BitmapDecoder.setSound(channel);
            BitmapDecoder.enableLights(channel);
            BitmapDecoder.setLightColor(channel);
            BitmapDecoder.setVibrationPattern(channel);
            BitmapDecoder.enableVibration(channel);
        }
        helper.createChannel(channel);
    }

    /**
     * ensureChannel runs first, so the channel exists before a notification that refers to it is
     * built.
     */
    public final Notification buildNotification() {
        Context context = this.context;
        NotificationHelper helper = new NotificationHelper(context);
        ensureChannel(helper);
        NotificationBuilderCompat builder = new NotificationBuilderCompat(context, "tracking");
        builder.setFlag(2, true);
        builder.setFlag(8, true);
        builder.contentTitle = NotificationBuilderCompat.trimText(context.getString(2132019941));
        builder.notification.icon = 2131231468;
        // This may be null when no launcher activity resolves. The notification then has no
        // content intent.
        PendingIntent pendingIntent = buildLaunchIntent(null);
        builder.contentIntent = pendingIntent;
        builder.localOnly = true;
        // On API 31+ this asks for the foreground notification to be shown at once instead of
        // being deferred.
        if (Build.VERSION.SDK_INT >= 31) {
            builder.foregroundImmediate = true;
        }
        Notification build = builder.build();
        return build;
    }

    public final PendingIntent buildLaunchIntent(String action) {
        Context context = this.context;
        // 134217728 is FLAG_UPDATE_CURRENT. From API 31 a PendingIntent must state its mutability,
        // so 67108864 (FLAG_IMMUTABLE) is added there.
        int flags = Build.VERSION.SDK_INT >= 31 ? 67108864 | 134217728 : 134217728;

        Object launchResult;
        try {
            launchResult = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        } catch (Throwable e) {
            launchResult = StringConcat.createFailure(e);
        }
        Throwable error = ResultBoxing.resultExceptionOrNull(launchResult);
        if (error != null) {
            Timber.Forest.e(error, "Unable to resolve launcher intent");
        }

        // A failed lookup and a package with no launcher activity both end in a null return.
        Intent intent = (Intent) (ResultBoxing.resultIsFailure(launchResult) ? null : launchResult);
        if (intent != null) {
            intent.setAction(action);
            // Every launch intent uses request code 0. The action takes part in intent matching,
            // so each action gets its own PendingIntent, and repeat calls with the same action
            // update the existing one.
            return PendingIntent.getActivity(context, 0, intent, flags);
        }
        return null;
    }

    public final PendingIntent buildServiceIntent(TrackingService.Command command) {
        int flags = Build.VERSION.SDK_INT >= 31 ? 134217728 | 67108864 : 134217728;
        Context context = this.context;
        final Intent intent = new Intent(context, TrackingService.class)
                .putExtra("KEY_COMMAND", command);
        // Extras are not part of intent matching, so all commands share one PendingIntent. With
        // FLAG_UPDATE_CURRENT, the command from the latest call replaces the earlier one. From API
        // 26 the service is started as a foreground service and must call startForeground
        // promptly.
        if (Build.VERSION.SDK_INT >= 26) {
            PendingIntent pendingIntent = PendingIntent.getForegroundService(context, 0, intent, flags);
            return pendingIntent;
        } else {
            PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, flags);
            return pendingIntent;
        }
    }

    // Combines the tracking flows and collects them in the owner's lifecycle scope
    @Override
    public final void onCreate(LifecycleOwner owner) {
        final StateFlow snapshots = this.mapPreferences.getResultsFlow();
        RetryFlow metaFlow = FlowCombiner.combine(UiUtils.cacheDecoder(new ProcessingOwner(snapshots, (byte) 9)), new StatefulSuspendLambda(null, this, (byte) 26));
        // The scope comes from the owner's lifecycle, so collection stops when the owner is
        // destroyed.
        ChartDrawUtils.launchInScope(UtilityHelpers.buildCombined5(this.statusProvider.getStatus(), this.trackingSource.state, this.appPreferences.loadEnumPreferences(), this.mapPreferences.getResultsFlow(), metaFlow, new TrackingNotificationCoroutine(this, null)), CommonUtils.getOrCreateScope(owner.getLifecycle()));
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        // A failed cancel is only logged, so destruction goes on.
        Object cancelResult;
        try {
            Context context = this.context;
            new NotificationHelper(context).cancel(42);
            cancelResult = Unit.INSTANCE;
        } catch (Throwable e) {
            cancelResult = StringConcat.createFailure(e);
        }

        Throwable error = ResultBoxing.resultExceptionOrNull(cancelResult);
        if (error != null) {
            Timber.Forest.w(error, "Unable to cancel notification");
        }
    }
}
