/*
 * Keeps an advertisement configuration in dataStore as JSON. Reading decodes the JSON into an
 * AdConfig and converts it to a PreferenceConfig. Saving does the reverse, turning durations into
 * whole seconds first. A separate reader fetches a Long stored under an item's key.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlinx.coroutines.flow.first
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import timber.log.Timber

class JsonPreferenceRepository(
    val dataStore: ImageFileStore,
) {
    /**
     * A null string returns null right away and leaves the store untouched.
     */
    suspend fun decodeAdvertisement(json: String?): PreferenceConfig? {
        if (json != null) {
            try {
                return toPreferenceConfig(Json.decodeFromString(AdConfig.serializer(), json))
            } catch (e: Exception) {
                Timber.e(e, "Could not decode advertisement")
                // The stored value cannot be read, so it is cleared.
                savePreferences(null)
                return null
            }
        }
        return null
    }

    /**
     * Takes only the first value the observed key emits; when that value is null the result is 0L.
     */
    suspend fun readTimestamp(item: JsonPreferenceItem): Long = DataStoreUtils.observe(dataStore, item.key)
        .cast<Long>()
        .first() ?: 0L

    suspend fun savePreferences(pref: PreferenceConfig?) {
        val jsonItem = JsonPreference_advertisement

        // A null pref gives a null adConfig, which the nullable serializer writes as a JSON null.
        // Each duration becomes whole seconds stored as an Int, so two minutes is saved as 120.
        val adConfig = pref?.let {
            AdConfig(
                it.overrideRequest,
                it.firstRefreshInterval.toLong(DurationUnit.SECONDS).toInt(),
                it.secondRefreshInterval.toLong(DurationUnit.SECONDS).toInt(),
                it.interactionDelay.toLong(DurationUnit.SECONDS).toInt(),
                it.h5Game?.let { h5game -> H5GameConfig(h5game.first, h5game.second, h5game.third) },
                it.weather?.let { weather -> WeatherConfig(weather.first, weather.second, weather.third) }
            )
        }

        // Write failures are only logged, so the caller is not told that the value was not stored.
        try {
            DataStoreUtils.write(
                dataStore,
                jsonItem.key,
                Json.encodeToString(AdConfig.serializer().nullable, adConfig),
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Could not set json preference")
        }
    }
}
