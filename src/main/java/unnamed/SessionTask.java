/*
 * Runnable with two modes applied to an AnalyticsHolder. Mode 0 stores the given millis as the
 * session timeout in the app prefs and logs it. Any other mode resets analytics: it stops and
 * invalidates the holder, resets the session starter and its timestamps, clears stored user data
 * and counters, resets the service client and submits a fresh request. The enabled state read at
 * the start is written back to prefs when allowed and kept in sessionStarted.
 */
package unnamed;

import android.text.TextUtils;

import java.util.concurrent.atomic.AtomicReference;
import androidx.compose.runtime.Composer;

public final class SessionTask implements Runnable {
    public final byte classId;
    /**
     * In mode 0 this is the new session timeout. In reset mode it is the time stored as lastSeen.
     */
    public final long millis;
    public final AnalyticsHolder holder;

    public SessionTask(AnalyticsHolder analyticsHolder, long j, byte b) {
        this.classId = b;
        this.millis = j;
        this.holder = analyticsHolder;
    }

    @Override
    public final void run() {
        byte b = this.classId;
        long j = this.millis;
        AnalyticsHolder holder = this.holder;
        switch (b) {
            case 0: {
                AppMeasurement app = (AppMeasurement) holder.app;
                AnalyticsPrefs prefs = app.prefs;
                AppMeasurement.checkPrefs(prefs);
                prefs.sessionTimeout.set(j);
                AppLogger logger = app.logger;
                AppMeasurement.checkLogger(logger);
                logger.debugLogger.logValue(j, "Session timeout duration set");
                return;
            }
            default: {
                holder.stopAll();
                holder.invalidate();
                AppMeasurement app = (AppMeasurement) holder.app;
                AppLogger logger = app.logger;
                AppMeasurement.checkLogger(logger);
                logger.debugLogger.log("Resetting analytics data (FE)");
                Composer taskHost = app.taskHost;
                AppMeasurement.checkTaskHost(taskHost);
                taskHost.useNode();
                EventBuffer eventBuffer = taskHost.state;
                ((SessionStarter) eventBuffer.starter).reset();
                AppMeasurement measurement = (AppMeasurement) ((Composer) eventBuffer.host).app;
                long elapsedRealtime;
                // With RESET_SESSION on, both start and last time become the current elapsed
                // realtime. With it off, both are zeroed.
                if (measurement.config.isEnabled(null, Flags.RESET_SESSION)) {
                    elapsedRealtime = measurement.clock.elapsedRealtime();
                    eventBuffer.startTime = elapsedRealtime;
                } else {
                    eventBuffer.startTime = 0L;
                    elapsedRealtime = 0L;
                }
                eventBuffer.lastTime = elapsedRealtime;
                app.getSessionController().resetCounts();
                // This is read before any prefs are cleared, so the earlier enabled state survives
                // the reset and is reused below.
                boolean enabled = !app.isDisabled();
                AnalyticsPrefs prefs = app.prefs;
                AppMeasurement.checkPrefs(prefs);
                prefs.lastSeen.set(j);
                AppMeasurement prefsApp = (AppMeasurement) prefs.app;
                AnalyticsPrefs currentPrefs = prefsApp.prefs;
                AppMeasurement.checkPrefs(currentPrefs);
                // The user id is cleared only when one is stored, and the check reads it through
                // the prefs of the app that owns these prefs.
                if (!TextUtils.isEmpty(currentPrefs.userId.getString())) {
                    prefs.userId.set(null);
                }
                prefs.counterA.set(0L);
                prefs.counterB.set(0L);
                // The saved enabled state is written back only when isFlagEnabled is false.
                if (!prefsApp.config.isFlagEnabled()) {
                    prefs.setEnabled(enabled);
                }
                prefs.flagA.set(null);
                prefs.counterC.set(0L);
                prefs.stringA.set(null);
                ServiceClient serviceClient = app.getServiceClient();
                serviceClient.reset();
                serviceClient.finishSession();
                // The request is captured before refreshAll and the network start, and is
                // submitted afterwards inside a SessionRequest.
                RequestInfo requestInfo = serviceClient.getRequest(false);
                serviceClient.refreshAll();
                ((AppMeasurement) serviceClient.app).getNetwork().start();
                serviceClient.submitRequest(new SessionRequest(serviceClient, requestInfo, (byte) 0));
                AppMeasurement.checkTaskHost(taskHost);
                taskHost.counter.flush();
                // The holder's sessionStarted follows the enabled state from before the reset.
                holder.sessionStarted = enabled;
                // The client's value is replaced with a new, empty AtomicReference.
                app.getServiceClient().setValue(new AtomicReference<>());
                return;
            }
        }
    }
}
