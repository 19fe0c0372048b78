/*
 * Tracks foreground time and analytics sessions, keeping counters, timestamps and the session id
 * in SessionStorage's shared preferences. start() restores stored time and ids when the app comes
 * forward, bumps the open count and launches a job; stop() bumps the background count, persists
 * the accumulated time and cancels that job. startNewSession() emits SessionEnded and
 * SessionStarted events when their flags allow, then resets the counters. setInApps keeps a sorted
 * list of timed in-app messages, and triggerInApps fires the callback when session time reaches
 * the first group's time.
 */
package unnamed;

import android.content.SharedPreferences;

import com.reteno.core.data.remote.model.iam.displayrules.targeting.InAppWithTime;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.time.DurationKt;
import kotlinx.coroutines.Job;

public final class SessionManager implements ElapsedTimer {
    public final EventTracker eventTracker;
    public final SessionStorage sessionStorage;
    /**
     * Per-category switches from AppTimeUtils.buildLifecycleFlags; a missing entry counts as
     * disabled.
     */
    public final Map<EventCategory, Boolean> sessionEventFlags;
    public final CoroutineScope scope;
    /**
     * Empty until start() loads an id or startNewSession() creates one.
     */
    public String sessionId;
    public long sessionStartTimestamp;
    /**
     * Foreground time in ms: storedSessionTime plus time since foregroundStartTime. Only
     * triggerInApps recomputes it; start and clearSessionData set it directly.
     */
    public long appSessionTime;
    /**
     * Session time loaded from preferences at start(), the base that the current foreground
     * stretch is added to.
     */
    public long storedSessionTime;
    public long foregroundStartTime;
    public Job sessionJob;
    /**
     * Defaults to three hours, 3 * 60 * 60 * 1000 = 10,800,000 ms, and changes only through
     * setSessionResetDuration.
     */
    public long sessionResetDuration;
    /**
     * Stays -1 until stop() records when the app went to the background.
     */
    public long appStoppedTimestamp;
    public ActionLambda inAppCallback;
    /**
     * The items of pendingInApps that share the first item's time after sorting, rebuilt on each
     * setInApps.
     */
    public List<InAppWithTime> filteredInApps;

    public ArrayList<InAppWithTime> pendingInApps;

    /**
     * Each instance gets its own scope from the Default dispatcher combined with a newly created
     * job.
     */
    public SessionManager(EventTracker eventTracker, SessionStorage sessionStorage, FeatureConfig appTimeConfig) {
        ec4 Default;
        Default = CoroutineDispatchers.Default;
        this.scope = lj3.createScope(kotlin.coroutines.f.c(Default, ComposeUpdater.createJob()));
        this.eventTracker = eventTracker;
        this.sessionStorage = sessionStorage;
        this.sessionEventFlags = AppTimeUtils.buildLifecycleFlags(appTimeConfig);
        this.sessionId = "";
        this.sessionResetDuration = 3 * 60 * 60 * 1000L;
        this.appStoppedTimestamp = -1L;
        this.pendingInApps = new ArrayList();
        this.filteredInApps = on5.EMPTY;
    }


    @Override
    public final long getAppSessionTime() {
        return appSessionTime;
    }

    @Override
    public final long getSessionStartTimestamp() {
        return sessionStartTimestamp;
    }

    //SetUp
    @Override
    public final void setInApps(ArrayList<InAppWithTime> inApps, ActionLambda callback) {
        // An empty list is ignored, so the earlier callback and lists stay in place.
        if (inApps.isEmpty())
            return;
        // Sorts the caller's list in place, so pendingInApps is that same ordered list.
        if (inApps.size() > 1)
            ListSorter.sortWith(inApps, new ComparatorLambda((byte) 19));
        // The callback and both lists are replaced together under the lock, so readers that
        // synchronize on this see a matching set.
        synchronized (this) {
            this.inAppCallback = callback;
            this.pendingInApps = inApps;
            this.filteredInApps = filterLatestByTime(inApps);
        }


    }

    @Override
    public final void clearSessionData() {
        // Zeroes the open and background counts, the last interaction time and the session time;
        // the session id and start timestamp are kept.
        batchSave(0, 0, 0L);
        saveAppSessionTime(0L);
        storedSessionTime = 0L;
        appSessionTime = 0L;
    }

    @Override
    public final void setSessionResetDuration(long durationMillis) {
        TourUtils2.logInfo("utf", "setSessionResetDuration(): ", "duration = [", durationMillis, "]");
        this.sessionResetDuration = durationMillis;
    }



    /**
     * Returns every item whose time equals the first item's time: for times 60000, 60000, 120000
     * it keeps the first two.
     */
    public static List<InAppWithTime> filterLatestByTime(ArrayList<InAppWithTime> inApps) {
        if (inApps.isEmpty()) {
            return on5.EMPTY;
        }
        long latestTime = CollectionsKt.first(inApps).getTime();
        ArrayList result = new ArrayList();
        for (InAppWithTime inApp : inApps) {
            if (inApp.getTime() == latestTime) {
                result.add(inApp);
            }
        }
        return result;
    }


    //Triggering
    public final void triggerInApps(ArrayList<InAppWithTime> inApps, List<InAppWithTime> triggerList) {
            // Recomputes foreground time from the stored base plus the current stretch. It
            // persists that time and the interaction timestamp on every call, whether or not
            // anything triggers.
            long sessionDuration = (System.currentTimeMillis() - foregroundStartTime);
            appSessionTime = storedSessionTime + sessionDuration;
            long currentTime = System.currentTimeMillis();
            SharedPreferences.Editor editor = sessionStorage.getPreferences().edit();
            editor.putLong("session_time", appSessionTime);
            editor.putLong("app_interaction_timestamp", currentTime);
            editor.apply();

            // Triggers once accumulated time reaches the first item's time; triggered items leave
            // inApps even when the callback is skipped.
            if (!triggerList.isEmpty() && appSessionTime >= CollectionsKt.first(triggerList).getTime()) {
                inApps.removeAll(triggerList);
                // The callback fires only within one second past the trigger time: with a trigger
                // time of 60,000 ms, 60,400 fires and 61,500 only removes the items.
                if (appSessionTime <= CollectionsKt.first(triggerList).getTime() + 1000L) {
                    ActionLambda callback = this.inAppCallback;
                    if (callback != null) {
                        // The callback receives the in-app objects taken from their timed holders,
                        // in trigger-list order.
                        ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(triggerList, 10));
                        for (InAppWithTime j : triggerList) {
                            result.add(j.getInApp());
                        }
                        callback.invoke(result);
                    }
                }
            }
    }

    /**
     * Ends the stored session with a SessionEnded event and opens a new one under a random UUID.
     * The new id and start timestamp are persisted before SessionStarted is built.
     */
    public final void startNewSession() {
        // Fetch the last active session ID
        long currentTime = System.currentTimeMillis();
        // The ended session's id comes from preferences, so it is empty if none was ever saved.
        String sessionId = this.getSessionId();

        EventParam[] paramArray = new EventParam[5];
        paramArray[0] = new EventParam("sessionID", sessionId);

        ZonedDateTime formattedTime = ZonedDateTime.ofInstant(Instant.ofEpochMilli(currentTime), ZoneId.systemDefault());
        long stoppedTimestamp = this.getAppStoppedTimestamp();
        // Runs from the stored session start timestamp to now: a start at 1,000,000 ms and now at
        // 1,090,500 ms give 90,500 ms, reported as 90 whole seconds.
        long elapsed = DurationKt.toDuration(currentTime - stoppedTimestamp, cb5.MILLISECONDS);
        long durationInSeconds = wa5.toLong(elapsed, cb5.SECONDS);
        int openCount = getOpenCount();
        int backgroundCount = getBackgroundCount();

        paramArray[1] = new EventParam("endTime", AppTimeUtils.formatUtc(formattedTime));
        paramArray[2] = new EventParam("durationInSeconds", String.valueOf((int)durationInSeconds));
        paramArray[3] = new EventParam("applicationOpenedCount", String.valueOf(openCount));
        paramArray[4] = new EventParam("applicationBackgroundedCount", String.valueOf(backgroundCount));

        AnalyticsEvent sessionEndEvent = new AnalyticsEvent("SessionEnded", ZonedDateTime.now(), kotlin.collections.ArraysKt.asList(paramArray));
        Map<EventCategory, Boolean> eventFlags = this.sessionEventFlags;

        EventCategory eventCategory = EventCategory.SESSION_END;
        Boolean flag = eventFlags.get(eventCategory);
        // A category with no flag is treated as disabled, so its event is not tracked.
        if (flag == null) {
            flag = Boolean.FALSE;
        }

        if (flag) {
            this.eventTracker.track(sessionEndEvent);
        }
        // The counts and time base are reset only after the end event has captured their old
        // values.
        setOpenCount(0);
        setBackgroundCount(0);
        storedSessionTime = 0L;
        this.sessionStartTimestamp = currentTime;
        String newSessionId = UUID.randomUUID().toString();
        this.sessionId = newSessionId;
        saveSessionStartTimestamp(sessionStartTimestamp);
        saveSessionId(this.sessionId);

        String activeSessionId = this.sessionId;
        long sessionStartTimestamp = this.sessionStartTimestamp;

        ZonedDateTime outputValue = ZonedDateTime.ofInstant(Instant.ofEpochMilli(sessionStartTimestamp), ZoneId.systemDefault());


        EventParam[] paramArray2 = new EventParam[2];
        paramArray2[0]= new EventParam("sessionID", activeSessionId);
        paramArray2[1]= new EventParam("startTime", AppTimeUtils.formatUtc(outputValue));
        AnalyticsEvent sessionEvent = new AnalyticsEvent("SessionStarted", outputValue, kotlin.collections.ArraysKt.asList(paramArray2));

        Map<EventCategory, Boolean> eventFlags2 = this.sessionEventFlags;

        EventCategory eventCategory2 = EventCategory.SESSION_START;
        Boolean flag2 = eventFlags2.get(eventCategory2);
        if (flag2 == null) {
            flag2 = Boolean.FALSE;
        }

        if (flag2) {
            this.eventTracker.track(sessionEvent);
        }

    }

    /**
     * Marks the start of a foreground stretch and restores stored session time, start timestamp
     * and id. It must run before triggerInApps, which measures from foregroundStartTime.
     */
    @Override
    public final void start() {
        this.foregroundStartTime = System.currentTimeMillis();
        long lastInteraction = getLastInteractionTime();
        storedSessionTime = loadAppSessionTime();
        // getAppStoppedTimestamp reads the session_start_timestamp key. A stored 0 means none was
        // saved, and the last interaction time is used instead.
        sessionStartTimestamp = getAppStoppedTimestamp();
        sessionId = getSessionId();
        if (sessionStartTimestamp == 0L) {
            sessionStartTimestamp = lastInteraction;
        }
        appSessionTime = storedSessionTime;
        setOpenCount(getOpenCount() + 1);
        // The job runs ScopedTaskLambda in this manager's scope until stop() cancels it.
        this.sessionJob = Coroutines.launch(this.scope, null, null, new ScopedTaskLambda(this, null, (byte) 10), 3);

    }

    /**
     * Counts a backgrounding and records when it happened. It persists appSessionTime as last
     * computed by start or triggerInApps, not a fresh measurement, then cancels the foreground
     * job.
     */
    @Override
    public final void stop() {
        setBackgroundCount(getBackgroundCount() + 1);
        this.appStoppedTimestamp = System.currentTimeMillis();
        saveAppSessionTime(appSessionTime);
        saveAppStoppedTimestamp( appStoppedTimestamp);
        CoroutineJob coroutineJob = this.sessionJob;
        if (coroutineJob != null) {
            coroutineJob.cancel(null);
        }
        this.sessionJob = null;
    }


//SAVE CALLS

    private void saveAppStoppedTimestamp( long timestamp) {
        TourUtils2.logInfo("e3h", "saveAppStoppedTimestamp(): ", "appStoppedTimestamp = [", timestamp, "]");
        SharedPreferences.Editor editor = this.sessionStorage.getPreferences().edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor result = editor.putLong("app_stopped_timestamp", timestamp);
        if (result == null) {
            return;
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // the caller does not block on I/O.
        result.apply();
    }

    private void saveSessionStartTimestamp( long timestamp) {
        TourUtils2.logInfo("e3h", "saveSessionStartTimestamp(): ", "sessionStartTimestamp = [", timestamp, "]");
        SharedPreferences.Editor editor = this.sessionStorage.getPreferences().edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor result = editor.putLong("session_start_timestamp", timestamp);
        if (result == null) {
            return;
        }
        result.apply();
    }

    private void saveAppSessionTime(long appSessionTime) {
        TourUtils2.logInfo("e3h", "saveAppSessionTime(): ", "appSessionTime = [", appSessionTime, "]");
        SharedPreferences.Editor editor = this.sessionStorage.getPreferences().edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor result = editor.putLong("session_time", appSessionTime);
        if (result == null) {
            return;
        }
        result.apply();
    }

    private void saveSessionId(String newSessionId) {
        TourUtils2.logInfo("e3h", "saveSessionId(): ", "sessionId = [", newSessionId, "]");
        SharedPreferences.Editor editor = this.sessionStorage.getPreferences().edit();
        if (editor == null) {
            return;
        }
        SharedPreferences.Editor result = editor.putString("session_id", newSessionId);
        if (result == null) {
            return;
        }
        result.apply();
    }

    /**
     * The three values share one editor, so they are applied together.
     */
    private void batchSave(int openCount, int backgroundCount, long lastInteractionTime) {
        TourUtils2.logInfo("e3h", "batchSave(): ", "openCount = [", openCount, "]", "backgroundCount = [", backgroundCount, "]", "lastInteractionTime = [", lastInteractionTime, "]");

        SharedPreferences.Editor editor = sessionStorage.getPreferences().edit();
        editor.putInt("open_count", openCount);
        editor.putInt("background_count", backgroundCount);
        editor.putLong("app_interaction_timestamp", lastInteractionTime);
        editor.apply();
    }

//GET CALLS
    private long getLastInteractionTime() {
        Object[] objArray = new Object[2];
        String str = "result = ";
        objArray[0] = str;
        long result = this.sessionStorage.getPreferences().getLong("app_interaction_timestamp", 0L);
        objArray[1] = result;
        TourUtils2.logInfo("e3h", "getLastInteractionTime(): ", objArray);
        return result;
    }

    private long getAppStoppedTimestamp() {
        Object[] objArray = new Object[2];
        String str = "result = ";
        objArray[0] = str;
        long result = this.sessionStorage.getPreferences().getLong("session_start_timestamp", 0L);
        objArray[1] = result;
        TourUtils2.logInfo("e3h", "getAppStoppedTimestamp(): ", objArray);
        return result;
    }

    private long loadAppSessionTime() {
        Object[] objArray = new Object[2];
        String str = "result = ";
        objArray[0] = str;
        long result = this.sessionStorage.getPreferences().getLong("session_time", 0L);
        objArray[1] = result;
        TourUtils2.logInfo("e3h", "getAppSessionTime(): ", objArray);
        return result;
    }

    private int getOpenCount() {
        Object[] objArray = new Object[2];
        String str = "result = ";
        objArray[0] = str;
        int result = this.sessionStorage.getPreferences().getInt("open_count", 0);
        objArray[1] = result;
        TourUtils2.logInfo("e3h", "getOpenCount(): ", objArray);
        return result;
    }

    private int getBackgroundCount() {
        Object[] objArray = new Object[2];
        String str = "result = ";
        objArray[0] = str;
        int result = this.sessionStorage.getPreferences().getInt("background_count", 0);
        objArray[1] = result;
        TourUtils2.logInfo("e3h", "getBackgroundCount(): ", objArray);
        return result;
    }

    /**
     * Counts are written through SessionStorage but read straight from its preferences by
     * getOpenCount and getBackgroundCount.
     */
    private void setOpenCount(int count) {
        this.sessionStorage.setOpenCount(count);
    }

    private void setBackgroundCount(int count) {
        this.sessionStorage.setBackgroundCount(count);
    }

    private String getSessionId() {
        Object[] objArray = new Object[2];
        String str = "result = ";
        objArray[0] = str;
        String result = this.sessionStorage.getPreferences().getString("session_id", null);
        objArray[1] = result;
        TourUtils2.logInfo("e3h", "getSessionId(): ", objArray);
        // A missing id becomes the empty string, so callers never see null.
        if (result == null) {
            result = "";
        }
        return result;
    }
}
