/*
 * Adapts a preferences data store to ForecastService. Some keys are held as state flows that start
 * collecting in the given scope when the repository is built; the others are exposed as flows that
 * are built again on each access. Two suspend methods edit a JSON-encoded list of ids under one
 * key: they read it through readLegacyIds, change it, encode it again and write it back. Failures
 * are logged with Timber and swallowed, except for CancellationException, which is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.datetime.Instant
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber

class DataStoreFavoritesRepository(
    route: DataStoreHolder,
    private val scope: TourScope
) : ForecastService {

    private val state = RepositoryState()

    private val dataStore = route.dataStore

    /**
     * Eager sharing starts collection at construction, so this and the next three state flows hold
     * null until their source first emits.
     */
    private val forecastSelectionFlow = RepositoryMappedFlow(
        dataStore.observeKey(PreferenceKeys.forecastSelection.value.key),
        this,
        1
    ).stateIn(scope, SharingStarted.Eagerly, null)

    private val favoritesJsonFlow = PreferenceValueFlow(
        dataStore.data,
        PreferenceKeys.favoritesJson.value,
        14
    ).stateIn(scope, SharingStarted.Eagerly, null)

    private val autoRefreshFlow = dataStore.observe(PreferenceKeys.autoRefresh.value)
        .stateIn(scope, SharingStarted.Eagerly, null)

    private val favoriteIdsFlow = dataStore.observe(PreferenceKeys.favoriteIds.value)
        .stateIn(scope, SharingStarted.Eagerly, null)

    private val sortOrderFlow = run {
        val preference = PreferenceKeys.sortOrder.value
        // Falls back to the preference default when the enum flow cannot be built
        val flow = try {
            EnumPreferenceFlow(dataStore.data, preference, 3)
        } catch (e: Exception) {
            Timber.e(e, "Could not get enum preference for key: ${preference.key}")
            ConstantFlow(preference.default, 8)
        }
        flow.stateIn(scope, SharingStarted.Eagerly, null)
    }

    /**
     * Each access builds a new flow, unlike the cached state flows above.
     */
    override val primaryFlow
        get() = dataStore.observe(PreferenceKeys.primary.value)

    override val secondaryFlow
        get() = PreferenceValueFlow(dataStore.data, PreferenceKeys.secondary.value, 13)

    override val chargePower
        get() = RepositoryMappedFlow(
            dataStore.observeKey(PreferenceKeys.chargePower.value.key),
            this,
            0
        )

    /**
     * Two of the six sources are views over the eagerly shared flows above, so they may start from
     * null rather than a stored value.
     */
    override fun getRefreshPolicy() = CombinedFlow(
        arrayOf(
            dataStore.observe(PreferenceKeys.isDebug.value),
            dataStore.observe(PreferenceKeys.hideArchived.value),
            dataStore.observe(PreferenceKeys.isAutoRefreshEnabled.value),
            StateFlowView(favoriteIdsFlow, 1),
            dataStore.observe(PreferenceKeys.requiresCellular.value),
            StateFlowView(sortOrderFlow, 1)
        ),
        5
    )

    override suspend fun inspectChargePower() = firstValue(
        TransformedFlow(
            PreferenceValueFlow(dataStore.data, PreferenceKeys.entryTime.value, 13),
            1
        )
    )

    /**
     * Stores the Instant's value under the entryTime key, the same key that inspectChargePower
     * reads back.
     */
    override suspend fun fetchLongWindForecast(entryTimeEpochNanos: Instant) = dataStore.write(
        PreferenceKeys.entryTime.value.key,
        entryTimeEpochNanos.value
    )

    override suspend fun fetchForecastByCity(cityId: String) {
        try {
            val previous = readLegacyIds()
            // toMutableSet keeps insertion order, so an id that is not yet present goes to the
            // end. For example, stored ["a","b"] with cityId " c " becomes ["a","b","c"], while "
            // b " trims to "b" and leaves the list unchanged.
            val ids = previous.toMutableSet()
            ids.add(cityId.trim())
            val preference = PreferenceKeys.legacyFavoriteIds.value
            val updated = ids.toList().distinct()
            // The inner catch logs write failures with the key, and the outer catch logs any other
            // failure with the id.
            try {
                dataStore.write(preference.key, Json.encodeToString(updated))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Could not set json preference for key: ${preference.key}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Could not add favorite legacy Id: $cityId")
        }
    }

    override suspend fun fetchForecastByCoordinates(cityId: String) {
        try {
            val previous = readLegacyIds().toMutableList()
            // remove drops only the first match and does not trim. Stored ["a","b","a"] with "a"
            // gives ["b","a"], and distinct then keeps ["b","a"].
            previous.remove(cityId)
            val preference = PreferenceKeys.legacyFavoriteIds.value
            val updated = previous.distinct()
            try {
                dataStore.write(preference.key, Json.encodeToString(updated))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Timber.e(e, "Could not set json preference for key: ${preference.key}")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "Could not remove favorite legacy Id: $cityId")
        }
    }

    // Reads the stored JSON list, falling back to the preference default when absent or unreadable
    private suspend fun readLegacyIds(): List<String> {
        val raw = dataStore.read(PreferenceKeys.legacyFavoriteIds.value.key)

        val previous = raw
            ?.let {
                try {
                    Json.decodeFromString<List<String>>(it)
                } catch (e: Throwable) {
                    // Because Throwable is caught, any decoding error falls through to the
                    // default, not only malformed JSON.
                    null
                }
            } ?: PreferenceKeys.legacyFavoriteIds.value.default

        return previous
    }
}
