/*
 * Keeps crash-reporting settings and analytics user properties in step with remote config.
 * initialize registers this object as a remote config listener. Each call of updateSentryConfig
 * then copies the DSN and the traces sample rate into shared preferences and logs three A/B test
 * notes as user properties.
 */
package unnamed;

import android.content.SharedPreferences;

import timber.log.Timber;

public final class RemoteConfigSentryUpdater implements Initializable, RemoteConfigListener {
    public final SentrySettings preferenceStore;
    public final RemoteConfigManager remoteConfig;
    public final EventLogger logger;
    public final CrashReporter sentry;

    public RemoteConfigSentryUpdater(SentrySettings preferenceStore, RemoteConfigManager remoteConfigManager, EventLogger eventLogger, CrashReporter crashReporter) {
        // Every dependency is checked for null, so a null one makes construction fail immediately.
        preferenceStore.getClass();
        remoteConfigManager.getClass();
        eventLogger.getClass();
        crashReporter.getClass();
        this.preferenceStore = preferenceStore;
        this.remoteConfig = remoteConfigManager;
        this.logger = eventLogger;
        this.sentry = crashReporter;
    }

    @Override
    public final void updateSentryConfig() {
        SentrySettings preferences = this.preferenceStore;
        CrashReporter sentry = this.sentry;
        EventLogger logger = this.logger;
        RemoteConfigManager remote = this.remoteConfig;
        try {
            remote.getClass();
            String dsn = RemoteConfigManager.getConfig().getString(RemoteConfigKey.SentryDsn.key);
            SharedPreferences dsnPreferences = preferences.preferences;
            dsnPreferences.getClass();
            SharedPreferences.Editor dsnEditor = dsnPreferences.edit();
            // Each value is written through its own editor and apply, so the DSN is stored even if
            // a later step throws.
            dsnEditor.putString("sentry-dsn", dsn);
            dsnEditor.apply();
            Double readDoubleOrNull = RemoteConfigManager.getTracesSampleRate();
            SharedPreferences sharedPreferences = preferences.preferences;
            sharedPreferences.getClass();
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // A missing sample rate is stored as NaN instead of leaving an older value in place.
            edit.putFloat("sentry-traces-sample-rate", readDoubleOrNull != null ? (float) readDoubleOrNull.doubleValue() : Float.NaN);
            edit.apply();
            String c = RemoteConfigManager.getConfig().getString(RemoteConfigKey.AbTestNote1.key);
            // An empty note is logged with a null value instead of an empty string.
            String value2 = c.length() <= 0 ? null : c;
            sentry.getClass();
            logger.log(new UserProperty("ab_test_note_1", value2));
            String c2 = RemoteConfigManager.getConfig().getString(RemoteConfigKey.AbTestNote2.key);
            String value3 = c2.length() <= 0 ? null : c2;
            logger.log(new UserProperty("ab_test_note_2", value3));
            String c3 = RemoteConfigManager.getConfig().getString(RemoteConfigKey.AbTestNote3.key);
            String value4 = c3.length() > 0 ? c3 : null;
            logger.log(new UserProperty("ab_test_note_3", value4));
        } catch (Exception e) {
            Timber.Forest.w(e, "Unable to update remote config after change");
        }
    }

    @Override
    public final void initialize() {
        RemoteConfigManager remoteConfigManager = this.remoteConfig;
        remoteConfigManager.getClass();
        // This only registers the listener; no values are copied at this point.
        remoteConfigManager.listeners.add(this);
    }
}
