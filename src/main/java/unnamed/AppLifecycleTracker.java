/*
 * Turns app lifecycle callbacks into analytics events. start broadcasts a resume intent to
 * matching receivers and moves the session to the foreground. It then compares the installed
 * version and build with the saved pair to report an install or update, and reports
 * ApplicationOpened once per foreground period. stop reports ApplicationBackgrounded with the
 * opening time and the seconds spent in the foreground. isForeground and wasInBackground link the
 * two calls, and each event is sent only when featureFlags maps its category to true.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class AppLifecycleTracker implements AppLifecycleObserver {
    //region FIELDS
    public final AppInfoSource appInfo;
    public final EventTracker eventTracker;
    public final ElapsedTimer elapsedTimer;

    public final SessionStateController sessionController;
    public final InAppMessageJsBridge eventQueue;

    /**
     * Wall-clock milliseconds at which the current foreground period began; set at construction
     * and again when start opens a new period, and read by stop only to build the
     * applicationOpenedTime text.
     */
    public long foregroundStartTime;
    /**
     * Guards against repeated callbacks: start only opens a period when this is false, and stop
     * only closes one when it is true.
     */
    public boolean isForeground;
    /**
     * Set by stop and cleared by start, so the first ApplicationOpened after construction reports
     * fromBackground=false and later ones report true.
     */
    public boolean wasInBackground;
    /**
     * Maps an EventCategory to a Boolean; a missing entry counts as false, so that category's
     * events are built but never tracked.
     */
    public final Map featureFlags;

    //endregion


    //region CONSTRUCTOR
    public AppLifecycleTracker(
            final AppInfoSource appInfo,
            final EventTracker eventTracker,
            final ElapsedTimer elapsedTimer,
            final SessionStateController sessionController,
            final InAppMessageJsBridge eventQueue,
            final ActivityHost activityHost,
            final FeatureConfig featureConfig
    ) {
        BaseDispatcher dispatcher = CoroutineDispatchers.DISPATCHER;
        IoDispatcher ioDispatcher = IoDispatcher.INSTANCE;
        ContextElement contextElement = ContextElements.create();
        // The scope built here from the IO dispatcher and a fresh context element hosts the app
        // info flow collection launched below.
        CoroutineScopeCompat coroutineScope = AppUtils.buildCoroutineScope(kotlin.coroutines.f.c(ioDispatcher, contextElement));

        this.appInfo = appInfo;
        this.eventTracker = eventTracker;
        this.elapsedTimer = elapsedTimer;
        this.sessionController = sessionController;
        this.eventQueue = eventQueue;

        this.foregroundStartTime = System.currentTimeMillis();
        this.featureFlags = AppTimeUtils.buildLifecycleFlags(featureConfig);

        // Wraps a method reference to this tracker's onActivityPause(Activity), which is handed to
        // the activity host at the end of the constructor.
        LifecycleCallbackHolder componentLifecycle
                = new LifecycleCallbackHolder(
                        new BoundMethodReference(1, this,
                                AppLifecycleTracker.class,
                                "onActivityPause",
                                "onActivityPause(Landroid/app/Activity;)V",
                                0,
                                (byte) 6
                        ), null, null, 14);
        // Reacts to the app info events, skipping the first one
        ChartDrawUtils.launchInScope(
                new ResumableFlow(
                        FlowOperators.dropElements(appInfo.getEventsFlow(), 1),
                        new CoroutineStateLambda(this, null, (byte) 2),
                        (byte) 3
                ), coroutineScope);
        // Registered last, after every field has been assigned.
        activityHost.trackEvent("u90",componentLifecycle);
    }
    //endregion


    @loc(LifecycleEvent.ON_START)
    public final void start() {
        //region Broadcasting
        final Intent intent = new Intent("com.reteno.app-resume").setFlags(32);
        // The intent carries flag 32 (FLAG_INCLUDE_STOPPED_PACKAGES), and the same Intent object
        // is reused: each receiver found gets its own explicit component before the send, so
        // manifest-declared receivers are reached one by one.
        for(ResolveInfo info : (List<ResolveInfo>) Logging.queryReceivers(ApplicationInstance.getInstance().context, intent)) {
            if (info != null) {
                ActivityInfo activityInfo = info.activityInfo;
                if (activityInfo != null) {
                    intent.setComponent(new ComponentName(activityInfo.packageName, activityInfo.name));
                    ApplicationInstance.getInstance().context.sendBroadcast(intent);
                }
            }
        }
        //endregion

        //region Update Session
        this.sessionController.onForeground();
        //endregion


        //region Version check and event fire
        final String previousVersion = appInfo.getSavedVersion();
        final long previousBuild = appInfo.getSavedBuild();
        Pair versionBuild;
        try {
            PackageInfo packageInfo = appInfo.getPackageInfo();
            // getLongVersionCode exists only from API 28; older devices read the int versionCode,
            // widened to long.
            long longVersionCode = Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : packageInfo.versionCode;

            String versionName = packageInfo.versionName;
            // If missing, leave version name empty string
            if (versionName == null) { versionName = ""; }

            versionBuild = new Pair<>(versionName, longVersionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An unknown package is reported as version "" and build 0 rather than aborting start.
            versionBuild = new Pair<>("", 0L);
        }
        final String currentVersion = (String) versionBuild.getFirst();
        final long currentBuild = ((Number) versionBuild.getSecond()).longValue();

        // An empty saved version means nothing was ever saved, so this counts as an install; for
        // example, saved "1.2"/12 against installed "1.3"/13 takes the next branch with
        // previousVersion "1.2" and previousBuild "12", and an identical pair fires nothing and
        // saves nothing.
        if (previousVersion.length() == 0) {
            // Application has been installed.
            List<EventParam> eventParams = CollectionHelpers.listOf(new EventParam[]{
                    new EventParam("version", currentVersion),
                    new EventParam("build", String.valueOf(currentBuild))
            });
            final AnalyticsEvent applicationInstalled = new AnalyticsEvent("ApplicationInstalled", Objects.requireNonNull(ZonedDateTime.now()), eventParams);

            Object o = this.featureFlags.get(EventCategory.APP_LIFECYCLE);
            if (o == null) { o = Boolean.FALSE; }
            if (((boolean) o)) {
                eventTracker.track(applicationInstalled);
            }
            // The version is saved even when the flag blocks tracking, so turning the flag on
            // later does not replay an old install.
            appInfo.saveVersion(currentVersion);
            appInfo.saveBuild(currentBuild);

        } else if (!previousVersion.equals(currentVersion) || previousBuild != currentBuild) {
            // Application version or build has changed.
            List<EventParam> updatedParams = CollectionHelpers.listOf(new EventParam[]{new EventParam("version", currentVersion), new EventParam("build", String.valueOf(currentBuild)), new EventParam("previousVersion", previousVersion), new EventParam("previousBuild", String.valueOf(previousBuild))});
            AnalyticsEvent applicationUpdated = new AnalyticsEvent("ApplicationUpdated", Objects.requireNonNull(ZonedDateTime.now()), updatedParams);

            Object o = this.featureFlags.get(EventCategory.APP_LIFECYCLE);
            if (o == null) { o = Boolean.FALSE; }
            if (((boolean) o)) {
                eventTracker.track(applicationUpdated);
            }
            appInfo.saveVersion(currentVersion);
            appInfo.saveBuild(currentBuild);
        }
        //endregion

        this.eventQueue.hide();

        //region Fire 'ApplicationOpened' event
        if (this.isForeground) return;

        // Everything above runs on every start; only from here is a second start without a stop
        // ignored.
        this.isForeground = true;
        // Read before it is cleared below, so the event reports the state left by the previous
        // stop.
        boolean fromBackground = wasInBackground;
        final AnalyticsEvent applicationOpened = new AnalyticsEvent("ApplicationOpened", Objects.requireNonNull(ZonedDateTime.now()), CollectionsKt.listOf(new EventParam("fromBackground", String.valueOf(fromBackground))));

        Object o = this.featureFlags.get(EventCategory.FOREGROUND_LIFECYCLE);
        if (o == null) { o = Boolean.FALSE; }
        if (((boolean) o)) {
            eventTracker.track(applicationOpened);
        }

        // Restarts the clock that the next stop reports as applicationOpenedTime.
        this.foregroundStartTime = System.currentTimeMillis();
        this.wasInBackground = false;
        //endregion
    }

    @loc(LifecycleEvent.ON_STOP)
    public final void stop() {
        // A stop without a matching open period reports nothing and changes no state.
        if (!this.isForeground) return;
        this.isForeground = false;
        this.wasInBackground = true;


        long foregroundStartTime = this.foregroundStartTime;
        DurationConfig config = DurationHelper.DEFAULT;
        // secondsInForeground comes from elapsedTimer, not from foregroundStartTime, and is
        // converted from milliseconds to seconds.
        long duration = elapsedTimer.elapsed();
        long secondsInForeground = DurationHelper.convertTo(DurationFactory.of(duration, DurationScale.MILLISECONDS), DurationScale.SECONDS);

        ZonedDateTime time = ZonedDateTime.now();
        Objects.requireNonNull(time);

        boolean timeUtilsEnabled = AppTimeUtils.enabled;
        // The stored epoch milliseconds become a ZonedDateTime in the device's zone before
        // formatUtc turns them into text.
        ZonedDateTime openedTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(foregroundStartTime), ZoneId.systemDefault());
        Objects.requireNonNull(openedTime);
        String openedTimeText = AppTimeUtils.formatUtc(openedTime);

        EventParam[] eventParams = new EventParam[]{
                new EventParam("applicationOpenedTime", openedTimeText),
                new EventParam("secondsInForeground", String.valueOf(secondsInForeground)),
        };

        List params = CollectionHelpers.listOf(eventParams);

        final AnalyticsEvent applicationBackgrounded = new AnalyticsEvent("ApplicationBackgrounded", time, params);

        // Uses the same FOREGROUND_LIFECYCLE flag as ApplicationOpened, so opened and backgrounded
        // events are enabled or disabled together.
        Object o = this.featureFlags.get(EventCategory.FOREGROUND_LIFECYCLE);
        if (o == null) { o = Boolean.FALSE; }
        if (((boolean) o)) {
            this.eventTracker.track(applicationBackgrounded);
        }
    }

    public static final int BASE_ID = 0;
}
