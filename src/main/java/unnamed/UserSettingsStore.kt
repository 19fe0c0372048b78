package unnamed

// Written from its caller (UserSettingsRepository takes a preferences DataStore), under the name DispatchLambda5's
// cases 3-4 give the store's migration ("UserSettings"). Its corruption handler is case 3's: an unreadable file is
// logged and replaced with empty preferences. Of case 4's migrations, the one from the "UserSettings" SharedPreferences
// is the library's SharedPreferencesMigration; the second, DefaultSettingsMigration, is in no file and stays out.

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import timber.log.Timber

val Context.userSettingsStore: DataStore<Preferences> by preferencesDataStore(
    name = "UserSettings",
    corruptionHandler = ReplaceFileCorruptionHandler {
        Timber.tag("UserSettingsRepository").d("[ReplaceFileCorruptionHandler] Replacing corrupted preferences file", it)
        emptyPreferences()
    },
    produceMigrations = { context -> listOf(SharedPreferencesMigration(context, "UserSettings")) },
)
