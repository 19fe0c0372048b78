/*
 * Starts the AppsFlyer SDK during app initialization. initialize() goes on only when an
 * AppsFlyerSession is present and the config does not disable tracking. It then configures the
 * shared AppsFlyerLib instance and starts it with the listener built in the constructor. Any
 * exception from the SDK is logged and swallowed, so startup continues.
 */
package unnamed;

import android.content.Context;

import com.appsflyer.AppsFlyerConsent;
import com.appsflyer.AppsFlyerLib;

import java.util.Optional;

import timber.log.Timber;

public final class AppsFlyerStarter implements Initializable {
    public final Context context;
    public final Optional sessionOptional;
    public final AppConfig2 settings;
    public final AnalyticsTracker2 options;
    public final AppsFlyerListener listener;

    public AppsFlyerStarter(Context context, Optional sessionOptional, AppConfig2 appConfig2, AnalyticsTracker2 analyticsTracker2) {
        // getClass() throws NullPointerException on a null argument, so both the session optional
        // and the tracker are required.
        sessionOptional.getClass();
        analyticsTracker2.getClass();
        this.context = context;
        this.sessionOptional = sessionOptional;
        this.settings = appConfig2;
        this.options = analyticsTracker2;
        // The listener gets a reference back to this starter and is later handed to init().
        this.listener = new AppsFlyerListener(this);
    }

    @Override
    public final void initialize() {
        Context context = this.context;
        AppsFlyerSession appsFlyerSession = (AppsFlyerSession) AppUtils4.orElseNull(this.sessionOptional);
        if (appsFlyerSession == null) {
            return;
        }
        BuildType buildType = BuildType.Production;
        if (!this.settings.isTrackingDisabled()) {
            try {
                AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
                appsFlyerLib.setMinTimeBetweenSessions(0);
                appsFlyerLib.setConsentData(new AppsFlyerConsent(Boolean.TRUE, Boolean.TRUE, Boolean.FALSE, null));
                appsFlyerLib.init("YOUR_APPSFLYER_DEV_KEY", this.listener, context);
                appsFlyerLib.start(context);
            } catch (Exception e) {
                Timber.Forest logger = Timber.Forest;
                // Timber's tag applies only to the next log call, so it is set right before e().
                logger.tag("AppsFlyerStarter");
                logger.e(e, "Unable to initialize AppsFlyer");
            }
        }
    }
}
