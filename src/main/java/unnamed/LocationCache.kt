/*
 * Reads a cached last-known location from a preferences DataStore named "Discovery". The location
 * is returned only while its stored expiry time lies in the future.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

class LocationCache(
    val context: Context,
    val json: Json
) {

    companion object {
        private val Context.dataStore by createScopedState("Discovery", NotificationParams(ConfigBlockDispatcher(12)))

        /**
         * The expiry is held as epoch milliseconds and compared against
         * System.currentTimeMillis().
         */
        private val lastLocationValidUntilKey = Preferences.Key<Long>("last-location-valid-until")
        private val lastLocationLatKey = Preferences.Key<Double>("last-location-lat")
        private val lastLocationLonKey = Preferences.Key<Double>("last-location-lon")
        private val lastDiscoveryResponseKey = Preferences.Key<String>("last-discovery-response")
    }

    suspend fun getCachedLocation(): LatLng2? {
        // first() takes a single snapshot, so the expiry, latitude and longitude all come from the
        // same stored state.
        val currentPreferences = context.dataStore.data.first()
        val validUntil: Long? = currentPreferences[lastLocationValidUntilKey]
        val lat: Double? = currentPreferences[lastLocationLatKey]
        val lon: Double? = currentPreferences[lastLocationLonKey]

        // A missing value yields null. An expiry equal to now also yields null, because the check
        // is strictly greater-than.
        return if (lat != null && lon != null && validUntil != null && validUntil > System.currentTimeMillis()) LatLng2(lat = lat, lon = lon) else null
    }

    suspend fun saveDiscoveryResponse(location: CachedLocation) {
        context.dataStore.edit { settings ->

        }
    }
}
