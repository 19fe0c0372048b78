// Written from its callers: FeatureAnnouncementViewModel registers the variant it shows, and the splash state reads the
// announcement still pending (the older splash read "the feature to announce" from its announcement repository).
// Assumed: the feature to announce is remote config's (the remote settings stand-in serves none unless set), and an
// announcement shows once: registering it keeps it as seen, in the user settings store (the key is assumed).
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/** Which feature announcements were shown, and the one to show next. */
class FeatureAnnouncementStateStore(
    private val dataStore: DataStore<Preferences>,
    remoteSettings: RemoteSettingsStandIn,
    private val scope: CoroutineScope,
) {
    /** The remote config's announcement, unless it was shown already; null when none is pending. */
    val pending: Flow<FeatureAnnouncementVariant?> = combine(remoteSettings.featureAnnouncement, dataStore.data) { variant, preferences ->
        variant?.takeIf { it.name !in preferences[SEEN].orEmpty() }
    }

    /** Keeps [variant] as shown, so that it is no longer pending. */
    fun register(variant: FeatureAnnouncementVariant) {
        scope.launch { dataStore.edit { it[SEEN] = it[SEEN].orEmpty() + variant.name } }
    }

    companion object {
        private val SEEN = stringSetPreferencesKey("shownFeatureAnnouncements")
    }
}
