package unnamed

// Written from its caller (UserSettingsRepository takes a preferences DataStore), under the name DispatchLambda5's
// cases 3-4 give the store's migration ("UserSettings"); the store's migrations stand there. Its corruption handler is
// case 3's: an unreadable file is logged and replaced with empty preferences.

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.preferencesDataStore
import timber.log.Timber

val Context.userSettingsStore: DataStore<Preferences> by preferencesDataStore(
    name = "UserSettings",
    corruptionHandler = ReplaceFileCorruptionHandler {
        Timber.tag("UserSettingsRepository").w(it, "[ReplaceFileCorruptionHandler] Replacing corrupted preferences file")
        emptyPreferences()
    },
)
