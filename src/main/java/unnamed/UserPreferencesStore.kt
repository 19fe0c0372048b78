package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Written from its callers (AppGraph's userPreferencesProvider, id 18; RoutePlanner reads roundTrip): the user's
 * preferences in a DataStore of their own. The file and key names are assumed, as no file names them; nothing in
 * the tree writes the round-trip setting yet, so it reads false.
 */
class UserPreferencesStore(context: Context) : UserPreferences {
    private val Context.dataStore by preferencesDataStore(name = "UserPreferences")

    private val roundTrip: Flow<Boolean> = context.dataStore.data.map { it[booleanPreferencesKey("roundTrip")] ?: false }

    override fun getRoundTrip(): Flow<Boolean> = roundTrip

    private val smartContwiseInfo = kotlinx.coroutines.flow.MutableSharedFlow<Int>(replay = 1)
    private val trackingIntervalScale = kotlinx.coroutines.flow.MutableSharedFlow<Int>(replay = 1)

    override fun getSmartContwiseInfo() = smartContwiseInfo

    override fun getTrackingIntervalScale() = trackingIntervalScale

    private val settings: Flow<*> = context.dataStore.data

    override fun observeSettings(): Flow<*> = settings
}
