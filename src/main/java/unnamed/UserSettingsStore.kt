package unnamed

// Written from its caller (UserSettingsRepository takes a preferences DataStore), under the name DispatchLambda5's
// cases 3-4 give the store's migration ("UserSettings"); the store's corruption handler and migrations stand there.

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.userSettingsStore: DataStore<Preferences> by preferencesDataStore(name = "UserSettings")
