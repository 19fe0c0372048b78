// Written from its callers: SentryEventFilter reads "sentry-dsn" and "sentry-traces-sample-rate" from it, and
// RemoteConfigSentryUpdater writes them.
package unnamed

import android.content.SharedPreferences

/** The preferences the crash reporter's settings are kept in. */
class SentrySettings(@JvmField val preferences: SharedPreferences)
