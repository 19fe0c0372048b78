// Written from its callers (TourDetailFragment.handle3dMapsTeaser, through the detail's view model; the 3D view's
// ThreeDMapActions, through its view model's Store): the free uses left
// of a teaser feature (the 3D maps): the remote quota under its remote key less the uses counted under its counter
// key in the counters store (which takes over the older 3D tours counter, Free3dAccessCountMigration). The quota is
// remote config's, whose stand-in serves none unless a test sets one, so no free use is left by default.
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.runBlocking

/** The counters of the teaser features' uses. */
val Context.freeUseCountersStore: DataStore<Preferences> by preferencesDataStore(
    name = "counters",
    produceMigrations = { context -> listOf(Free3dAccessCountMigration(context.userSettingsStore)) },
)

class FreeUsesCounter(
    private val counters: DataStore<Preferences>,
    private val remote: RemoteSettingsStandIn,
    scope: CoroutineScope,
) : FeatureCounter, Store {
    private val stored = counters.data.stateIn(scope, SharingStarted.Eagerly, null)

    override fun getCount(counterKey: String, remoteKey: String): Int {
        val used = (stored.value ?: runBlocking { counters.data.first() })[intPreferencesKey(counterKey)] ?: 0
        return ((remote.freeUses.value[remoteKey] ?: 0) - used).coerceAtLeast(0)
    }

    /** The free uses left, as the 3D view reads them (ThreeDMapActions) before it counts its own. */
    override fun readCount(key: String, secondKey: String): Int = getCount(key, secondKey)

    /** The free use granted is spent: one more use counted under [key] (a count that never goes back down). */
    override fun clear(key: String) {
        runBlocking { counters.edit { prefs -> prefs[intPreferencesKey(key)] = (prefs[intPreferencesKey(key)] ?: 0) + 1 } }
    }
}
