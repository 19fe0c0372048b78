/*
 * Keeps one string of experiment overrides in a preferences DataStore named
 * experimentation_overrides and exposes it as a flow. overridesFlow emits null while the key is
 * absent and skips repeated equal values; refreshOverrides removes the key, which makes the flow
 * emit null.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class ExperimentOverrides(context: Context) {
    private val Context.experimentOverridesDataStore: DataStore<Preferences> by preferencesDataStore(
        name = "experimentation_overrides",
    )

    val overridesDataStore: DataStore<Preferences> = context.experimentOverridesDataStore

    val overridesFlow = overridesDataStore.data
        .map { preferences -> preferences[OVERRIDES_KEY] }
        .distinctUntilChanged()

    suspend fun refreshOverrides() {
        overridesDataStore.edit { it.remove(OVERRIDES_KEY) }
    }

    companion object {
        private val OVERRIDES_KEY = stringPreferencesKey("growthbook_overrides")
    }
}
