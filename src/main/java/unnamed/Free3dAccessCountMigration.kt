/*
 * DataStore preferences migration that seeds the maps access counter from the tours access
 * counter. It applies only while the maps key is absent, copies the stored tours count, or 0 when
 * none is stored, and has nothing to clean up.
 */
package unnamed

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.first

class Free3dAccessCountMigration(
    val dataStore: DataStore<Preferences>,
) : DataMigration<Preferences> {
    /**
     * After migrate writes the maps key this returns false, so the copy is not repeated.
     */
    override suspend fun shouldMigrate(currentData: Preferences) =
        MAPS_COUNTER_KEY !in currentData

    override suspend fun migrate(currentData: Preferences): Preferences {
        // The maps counter starts from the value already stored for tours.
        val tourCounter = dataStore.data.first()[TOURS_COUNTER_KEY] ?: 0
        return currentData.toMutablePreferences().apply {
            set(MAPS_COUNTER_KEY, tourCounter)
        }
    }

    override suspend fun cleanUp() = Unit

    companion object {
        val TOURS_COUNTER_KEY = intPreferencesKey("free3dToursAccessedCounter")
        val MAPS_COUNTER_KEY = intPreferencesKey("free3dMapsAccessedCounter")
    }
}
