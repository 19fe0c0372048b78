package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import timber.log.Timber

class WeatherRepositoryImpl(
    private val scope: CoroutineScope,
    private val weatherLocalDataSource: AppDataHub,
    private val weatherRemoteDataSource: WeatherRemoteDataSource,
    private val setupDataSource: SetupDataSource,
    private val regionDataSource: ForecastService,
    private val setupRepository: ComponentLookup
) : TrackDataSource {

    // Favorites weather read from the local database, shared while subscribed.
    private val favoritesWeather: StateFlow<List<DisplayModel>?> = run {
        // The flow holds null until the first database emission arrives.
        Timber.tag("WeatherLocalDataSourceImpl").d("[getFavoritesWeather] called")
        weatherLocalDataSource.weatherDao.observeFavorites()
            .distinctUntilChanged()
            .mapLatest { entities -> weatherLocalDataSource.toDisplayModels(entities) }
    }.stateIn(scope, SharingStarted.WhileSubscribed(SOURCE_TIMEOUT_MS), null)

    // Weather entries kept in memory, keyed by weather location ID.
    private val cachedWeather = MutableStateFlow<Map<String, DisplayModel?>>(emptyMap())

    // Guards the staleness check and pendingFetches in saveTracks.
    private val fetchMutex = Mutex()

    // In-flight fetches, keyed by the exact set of IDs being fetched, so that
    // identical requests share one network call.
    private val pendingFetches = LinkedHashMap<Set<String>, Deferred<Outcome<Unit>>>()

    // Result of the last coordinate lookup. Reused while the next coordinates
    // are within MAX_REUSE_DISTANCE and the entry is not older than REFRESH_INTERVAL_MS.
    @Volatile
    private var lastCoordinateResult: CoordinatesRefresh? = null

    // Last successful fetch time per weather location ID.
    private val lastFetchTimes = ConcurrentHashMap<String, Instant>()

    // Follows the stored weather for one location. When the entry is already known
    // (from favorites or the in-memory cache) it is emitted first.
    override fun observeTrack(weatherLocationId: String): Flow<DisplayModel?> {
        Timber.tag("WeatherRepositoryImpl")
            .d("[WeatherRepositoryImpl][getWeather] called for $weatherLocationId")

        // Favorites take precedence over the in-memory cache.
        val seed = favoritesWeather.value
            ?.firstOrNull { it.id == weatherLocationId }
            ?: cachedWeather.value[weatherLocationId]

        if (seed == null) {
            return weatherLocalDataSource.provideObserver(weatherLocationId)
        }

        val designLayer = weatherLocalDataSource.provideObserver(weatherLocationId)

        // If the first stored value equals the seed, it is dropped instead of being emitted twice.
        return designLayer.onStart { emit(seed) }.distinctUntilChanged()
    }

    // Fetches the given IDs when at least one of them was never fetched or was
    // fetched at least REFRESH_INTERVAL_MS ago. A fetch for the same set of IDs
    // that is already running is awaited instead of starting a new one.
    override suspend fun saveTracks(
        trackedLocationIds: List<String>
    ): Outcome<Unit> {
        // Blank IDs are dropped. If nothing is left, the call succeeds without fetching.
        val requestedIds = trackedLocationIds.filter { it.isNotBlank() }
        if (requestedIds.isEmpty()) return ValueWrapper(Unit)

        // The staleness check and the pendingFetches lookup share one lock, so two callers with
        // the same ID set join one Deferred instead of both starting a fetch.
        val pendingFetch = fetchMutex.withLock {
            // A single missing or stale ID refetches the whole requested list. For example, with
            // [a, b], where a was fetched 10 s ago and b never, both are fetched.
            requestedIds.firstOrNull { cachedId ->
                val cachedAt = lastFetchTimes[cachedId]
                    ?: return@firstOrNull true
                // An entry exactly REFRESH_INTERVAL_MS old counts as stale.
                Clock.System.now() - cachedAt >= REFRESH_INTERVAL_MS
            }?.let {
                // Because the key is a set, [a, b] and [b, a, a] share one fetch, but [a] and [a,
                // b] do not.
                val pendingKey = requestedIds.toSet()
                pendingFetches[pendingKey] ?: run {
                    // Started in the repository scope, not the caller's, so one cancelled caller
                    // does not cancel the fetch other callers are awaiting.
                    val newDeferred = scope.async {
                        val result = fetchAndStoreWeather(requestedIds)
                        // The entry is removed once the fetch has finished, so a later call for
                        // the same set checks staleness again.
                        fetchMutex.withLock { pendingFetches.remove(pendingKey) }
                        result
                    }
                    pendingFetches[pendingKey] = newDeferred
                    newDeferred
                }
            }
        } ?: return ValueWrapper(Unit)
        // Awaited outside the lock, so other saveTracks calls are not blocked during the network
        // call.
        return pendingFetch.await()
    }

    // Looks up the geolocation based weather location for the given coordinates
    // and stores its weather. Consecutive nearby coordinates reuse the last result
    // while it is fresh.
    override suspend fun searchNear(
        lat: Double,
        lng: Double,
        altitude: Double?
    ): Outcome<String?> {
        Timber.tag("WeatherRepositoryImpl")
            .d("[WeatherRepositoryImpl][refreshWeatherForCoordinates] lat: $lat lng: $lng altitude: $altitude called")

        val currentCoordinates = LatLng2(lat, lng)
        val watchedEntry = lastCoordinateResult?.let { lastEntry ->
            val withinDistance = lastEntry.coordinates distanceBetween currentCoordinates <= MAX_REUSE_DISTANCE
            val notExpired = Clock.System.now() - lastEntry.refreshedAt < REFRESH_INTERVAL_MS
            if (withinDistance && notExpired) lastEntry else null
        }

        // The reused ID may be null when the previous lookup found no geolocation-based entry.
        watchedEntry?.let { return ValueWrapper(it.weatherLocationId) }

        val result = weatherRemoteDataSource.fetchWeather(
            weatherLocationIds = emptyList(),
            lat = lat,
            lng = lng,
            altitude = altitude?.roundToInt()
        )

        // Only ApiSuccess carries data. Any other result is treated as having no entries.
        val weatherList = if (result is ApiSuccess) result.data as List<WeatherDto>? else null
        val first = weatherList?.firstOrNull { it.isGeoLocationBased }

        if (first == null) {
            // Errors are not cached, so the next call retries the network.
            if (result is ApiErrorResult) {
                Timber.tag("WeatherRepositoryImpl").e("[WeatherRepositoryImpl][refreshWeatherForCoordinates] ${result}")
                return FailureWrapper(result.exception)
            }
            // A successful response without a geolocation-based entry is cached as null, so nearby
            // calls within the interval skip the network.
            lastCoordinateResult = CoordinatesRefresh(
                coordinates = currentCoordinates,
                weatherLocationId = null,
                refreshedAt = Clock.System.now()
            )
            return ValueWrapper(null)
        }

        weatherLocalDataSource.storeWeather(emptyList(), listOf(first))

        val now = Clock.System.now()
        // Marks this station fresh, so saveTracks skips it for REFRESH_INTERVAL_MS.
        lastFetchTimes[first.stationId] = now
        lastCoordinateResult = CoordinatesRefresh(
            coordinates = currentCoordinates,
            weatherLocationId = first.stationId,
            refreshedAt = now
        )
        return ValueWrapper(first.stationId)
    }

    // Fetches the setup data and hands it to the setup repository.
    override suspend fun refresh() {
        Timber.tag("WeatherRepositoryImpl")
            .d("[updateSetupData] called")
        when (val result = weatherRemoteDataSource.fetchSetupData()) {
            is ApiSuccess -> {
                val dto = result.data as WeatherDataDto
                setupRepository.saveSetupData(dto)
            }

            is ApiErrorResult -> {
                Timber.tag("WeatherRepositoryImpl")
                    .d("[updateSetupData] $result")
            }
        }
    }

    // Fetches the weather for the given IDs, stores it locally and records the
    // fetch time of each ID.
    private suspend fun fetchAndStoreWeather(ids: List<String>): Outcome<Unit> {
        Timber.tag("WeatherRepositoryImpl")
            .d("[WeatherRepositoryImpl][fetchAndStoreWeather] called")

        return when (val result = weatherRemoteDataSource.fetchWeather(
            weatherLocationIds = ids,
            lat = null,
            lng = null,
            altitude = null
        )) {
            is ApiErrorResult -> {
                Timber.tag("WeatherRepositoryImpl").e("[WeatherRepositoryImpl][fetchAndStoreWeather] ${result}")
                FailureWrapper(result.exception)
            }

            is ApiSuccess -> {
                // Fetch times are recorded only on success, so failed IDs stay stale and are
                // retried.
                weatherLocalDataSource.storeWeather(ids, result.data)

                val now = Clock.System.now()
                ids.forEach { id ->
                    lastFetchTimes[id] = now
                }

                ValueWrapper(Unit)
            }
        }
    }

    // Reads the weather location IDs of the selected region and refreshes them
    // through saveTracks.
    override suspend fun fetchPoi() {
        Timber.tag("WeatherRepositoryImpl")
            .d("[WeatherRepositoryImpl][refreshWeatherForSelectedRegion] called")

        val regionIds = run {
            Timber.tag("WeatherForecastRepositoryImpl")
                .d("[WeatherForecastRepositoryImpl][getWeatherLocationIdsForRegion] called")
            val forecastLocalDataSource = setupDataSource.forecastLocalDataSource
            Timber.tag("WeatherForecastLocalDataSourceImpl")
                .d("[WeatherForecastLocalDataSourceImpl][getWeatherLocationIdsForRegion] called")
            forecastLocalDataSource.forecastService.observeRegionLocations()
                .distinctUntilChanged()
                .mapLatest { entities -> forecastLocalDataSource.toRegionLocations(entities) }
                .map { locations -> locations?.map { it.weatherLocationId } }
        }.first()

        // A null or empty region list triggers no fetch.
        if (!regionIds.isNullOrEmpty()) {
            saveTracks(regionIds)
        }
    }

    /**
     * SOURCE_TIMEOUT_MS keeps the favorites upstream alive for 5 s after the last subscriber
     * leaves.
     */
    companion object {
        // Stop timeout for sharing the favorites weather flow.
        private val SOURCE_TIMEOUT_MS: Duration = 5.seconds

        // Age after which a fetched weather location or coordinate lookup is refreshed.
        private val REFRESH_INTERVAL_MS: Duration = 1.minutes

        // Maximum distance between two coordinates that allows the same
        // searchNear result to be reused.
        private const val MAX_REUSE_DISTANCE = 100.0
    }
}
