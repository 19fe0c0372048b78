// Written from its caller (SentryEventFilter), which reads "sentry-dsn" and "sentry-traces-sample-rate" from it;
// RemoteConfigSentryUpdater writes the same keys through its PreferenceStore (in no file yet), assumed to be the same store.
package unnamed

import android.content.SharedPreferences

/** The preferences the crash reporter's settings are kept in. */
class SentrySettings(@JvmField val preferences: SharedPreferences)
