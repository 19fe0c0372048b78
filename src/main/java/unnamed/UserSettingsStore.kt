package unnamed

// Written from its caller (UserSettingsRepository takes a preferences DataStore): the store's file name is assumed, as no file of the tree names it.

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.userSettingsStore: DataStore<Preferences> by preferencesDataStore(name = "UserSettings")
