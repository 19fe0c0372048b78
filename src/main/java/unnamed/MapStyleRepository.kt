/*
 * Keeps the map catalog, the selected style id and the enabled overlay ids in one Preferences
 * DataStore, and exposes them as eagerly started StateFlows that build on each other. The stored
 * catalog feeds the style list and the version. These combine with the selected id and the overlay
 * set into the selected map state, and the overlay thumbnail map is derived from that. Setters
 * launch DataStore writes on the app scope, so the flows show a change only after the write
 * finishes. Network calls fetch the catalog, raw text or bytes, style documents and tile JSON, and
 * the last two are memoized per key in concurrent maps that are never cleared.
 */
package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import java.io.IOException
import java.util.Locale
import java.util.Optional
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import timber.log.Timber
import retrofit2.Response
import com.skydoves.sandwich.ApiResponse
import com.skydoves.sandwich.retrofit.errorBody
import com.skydoves.sandwich.retrofit.raw
import com.skydoves.sandwich.retrofit.statusCode

/**
 * Implements three interfaces over one shared state. When styleOverrides is empty, a
 * StyleOverrides() built with no arguments supplies the per-style name, style URL and overlay
 * replacements used in buildStyles.
 */
class MapStyleRepository(
    private val context: Context,
    private val catalogApi: CatalogApi,
    private val rawResourceApi: RemoteFetcher2,
    private val scope: AppCoroutineScope,
    private val dispatchers: AppDispatchers,
    private val layerCatalog: SupportedStaticOverlays,
    styleOverrides: Optional<StyleOverrides>,
) : KeyValueStore2, SettingsStore, DefaultLifecycleObserver {

    private val overridesHolder: StyleOverrides = styleOverrides.orElse(StyleOverrides())
    /**
     * With ignoreUnknownKeys, catalog JSON with extra fields, whether from the asset or from the
     * store, decodes instead of failing.
     */
    val json: Json = Json { ignoreUnknownKeys = true }
    private val dataStore: DataStore<Preferences> = context.mapDefinitionsStore
    /**
     * The catalog the app ships (asset map_catalog.json), in use until one is fetched: the selected map falls back to
     * the catalog's first style, so it is never empty.
     */
    private val bundledCatalog by lazy {
        // Read and decoded once, on first access. A missing asset or a decode error is thrown to
        // the first reader of a catalog, and that read can happen during construction through
        // catalogState.
        context.assets.open("map_catalog.json").use { json.decodeFromString(MapCatalogResponse.serializer(), it.reader().readText()) }
    }

    /**
     * Overlays shown on the map; types that [layerCatalog] does not support are left out.
     */
    internal val layers = listOfNotNull(
        createLayer(
            WeatherType.Webcams,
            R.string.map_overlay_webcams,
            thumbUrl = "https://static.example/images/apps/maps/map_overlay_webcam.jpg",
            needsProVersion = false
        ),
        createLayer(
            WeatherType.WeatherRadar,
            R.string.map_overlay_title_radar,
            R.string.description_weather_radar,
            thumbUrl = "https://static.example/images/apps/maps/radar-thumbnail.jpg"
        ),
        createLayer(
            WeatherType.AvalancheWarnings,
            R.string.map_overlay_title_avalanche,
            thumbUrl = "https://static.example/images/apps/maps/map_overlay_avalanche.jpg"
        ),
        createLayer(
            WeatherType.Pois,
            R.string.map_overlay_pois_title,
            thumbUrl = "https://static.example/images/apps/maps/map_overlay_public_pois.jpg",
            needsProVersion = false
        ),
        createLayer(WeatherType.Temperature, R.string.temperature, R.string.map_overlay_temperature_description, temperatureLegendColors),
        createLayer(WeatherType.SnowForecast, R.string.fresh_snow, R.string.map_layer_snow_description, snowLegendColors),
        createLayer(WeatherType.SnowHeight, R.string.snow_height, R.string.map_layer_snow_description, snowLegendColors),
    )

    /**
     * The initial value is read with runBlocking so the style list and selected state have a real
     * catalog at construction, which blocks the constructing thread until DataStore emits.
     * distinctUntilChanged relies on MapCatalogResponse equality, so a write that changes only the
     * overlay set or the selected id does not rebuild the styles.
     */
    private val catalogState: StateFlow<MapCatalogResponse> = dataStore.data
        .map { it.catalog }
        .distinctUntilChanged()
        .stateIn(scope, SharingStarted.Eagerly, runBlocking { dataStore.data.first().catalog })

    /**
     * Seeded synchronously from catalogState.value, so it already holds styles at start.
     * buildStyles runs again for each distinct catalog.
     */
    private val stylesState: StateFlow<List<MapStyle>> = catalogState
        .map { buildStyles(it) }
        .stateIn(scope, SharingStarted.Eagerly, buildStyles(catalogState.value))

    /**
     * Mirrors the catalog version. loadSettings logs this as the old version before the new
     * catalog has been written.
     */
    private val versionState = catalogState.map { it.version }.stateIn(scope, SharingStarted.Eagerly, catalogState.value.version)

    /**
     * The stored id picks its style when the current list has it; otherwise the first style is
     * used, so an id missing from a new catalog falls back without error. An empty style list
     * makes first() throw. Overlays keep the order of layers, not of the stored set, and stored
     * ids with no layer are dropped. For example, enabled {A, Z} where only A is in layers gives
     * [A].
     */
    private val selectedMapState: StateFlow<SelectedMapState> = run {
        // Starts as an empty set until DataStore delivers its first value.
        val enabledOverlays = dataStore.data
            .map { it.enabledOverlays }
            .stateIn(scope, SharingStarted.Eagerly, emptySet())
        // The catalog value is ignored in the lambda because the styles list already carries its
        // content. It still re-triggers the combination whenever the catalog changes.
        combine(
            catalogState,
            dataStore.data
                .map { MapStyleId(it.selectedStyleId) }
                .stateIn(scope, SharingStarted.Eagerly, MapStyleId("brinefenOSM")),
            stylesState,
            enabledOverlays,
        ) { _, styleId, styles, enabled ->
            SelectedMapState(
                styles.firstOrNull { it.id == styleId.value } ?: styles.first(),
                layers.filter { it.id.value in enabled },
            )
        }.stateIn(
            scope,
            SharingStarted.Eagerly,
            // Falls back to the first style when the default one is missing
            SelectedMapState(
                stylesState.value.firstOrNull { it.id == "brinefenOSM" } ?: stylesState.value.first(),
                emptyList()
            )
        )
    }

    /**
     * Filled only by successful fetchInt calls and keyed by the request key. It is never evicted.
     */
    val tileJsonCache = ConcurrentHashMap<String, TileJson>()

    /**
     * Cache of map styles by URL.
     */
    val styleCache = ConcurrentHashMap<String, StyleDocument>()

    /**
     * Maps overlay id to thumbnail URL for enabled overlays that have one. Overlays with a null
     * thumbUrl are filtered out, so no value is null despite the type. For example, enabling
     * Webcams and Temperature gives a single entry for Webcams, because the Temperature layer has
     * no thumbUrl.
     */
    val tileEntriesState: StateFlow<Map<String, String?>> = selectedMapState
        .map { it.overlays }
        .map { overlays -> overlays.filter { it.thumbUrl != null } }
        .map { overlays -> overlays.associate { it.id.value to it.thumbUrl } }
        .distinctUntilChanged()
        .stateIn(scope, SharingStarted.Eagerly, emptyMap())

    /**
     * A non-2xx status from fetchRawResourceResponse and a missing or empty body both throw.
     * recoverCatching logs and rethrows, so they still end up as Result.failure. The etag comes
     * from the OkHttp response headers, whose lookup ignores case, and is null when absent.
     */
    override suspend fun fetchString(key: String): Result<RawResource> = runCatching {
        val response = fetchRawResourceResponse(key)
        val body = response.body()?.string().orEmpty()
        if (body.isEmpty()) {
            throw IOException("Empty body for raw resource $key")
        }
        RawResource(body = body, etag = response.raw().headers["etag"])
    }.recoverCatching {
        Timber.e(it, "Unable to fetch raw resource url=%s", key)
        throw it
    }

    override fun getAccount() = tileEntriesState

    /**
     * Adds id to the stored overlay set when enabled is true and removes it otherwise. Adding a
     * present id or removing an absent one leaves the set unchanged.
     */
    override fun setLoggedIn(id: String, enabled: Boolean) {
        scope.launch {
            dataStore.updateData { stored ->
                stored.copy(
                    enabledOverlays = if (enabled) stored.enabledOverlays + id else stored.enabledOverlays - id
                )
            }
        }
    }

    override fun getUserFlow() = stylesState

    /**
     * Stores id as the selected style without checking it against the catalog. selectedMapState
     * falls back to the first style when no style has this id.
     */
    override fun clearToken(id: String) {
        scope.launch { dataStore.updateData { stored -> stored.copy(selectedStyleId = id) } }
    }

    override fun getProfileFlow() = selectedMapState

    /**
     * Follows the same pattern as fetchString, and a null or zero-length body counts as a failure.
     */
    override suspend fun fetchByteArray(key: String): Result<ByteArray> = runCatching {
        val response = fetchRawResourceResponse(key)
        val body = response.body()?.bytes()
        if (body == null || body.isEmpty()) {
            throw IOException("Empty body for raw bytes $key")
        }
        body
    }.recoverCatching {
        Timber.e(it, "Unable to fetch raw bytes url=%s", key)
        throw it
    }

    /**
     * Null when no tile source has this id or the catalog lists no tile sources.
     */
    override fun getStoredValue(key: String): String? {
        // Returns the value of the first matching entry, so with duplicate ids the earlier entry
        // wins.
        return getVersions().firstOrNull { it.id == key }?.value
    }

    /**
     * The request uses the default locale's language code, for example "de" for a German locale.
     * On success this returns before the catalog is stored, since the write is only launched. A
     * caller reading getVersions right afterwards may therefore still see the old catalog. HTTP
     * errors become an IOException carrying the status code, and exceptions are passed through.
     */
    override suspend fun loadSettings(): Result<Unit> {
        val language = Locale.getDefault().language
        return when (val result = catalogApi.fetch(language)) {
            is ApiResponse.Success -> try {
                // Stores the new catalog in the background
                scope.launch { dataStore.updateData { stored -> stored.copy(catalog = result.data) } }
                Timber.d("Update map version: ${versionState.value} -> ${result.data.version}")
                Result.success(Unit)
            } catch (e: Throwable) {
                Result.failure(e)
            }

            is ApiResponse.Failure.Error -> Result.failure(IOException("Map catalog request failed: ${result.statusCode}"))
            is ApiResponse.Failure.Exception -> Result.failure(result.throwable)
        }
    }

    /**
     * Reads the current in-memory catalog snapshot and gives an empty list when tileSourceMetadata
     * is null.
     */
    override fun getVersions(): List<CatalogTileSourceMetadata> {
        return catalogState.value.tileSourceMetadata.orEmpty()
    }

    /**
     * A cache hit returns without a request. Only successes are cached, so a failed key is fetched
     * again on the next call. Two concurrent misses for the same key both fetch, and the later
     * result overwrites the earlier one. IOException and NetworkException are logged as warnings,
     * and all other errors as errors.
     */
    override suspend fun fetchValue(key: String): Result<StyleDocument> {
        styleCache[key]?.let { return Result.success(it) }
        val result: Result<StyleDocument> = when (val response = rawResourceApi.fetchList(key)) {
            is ApiResponse.Success -> {
                val body = response.data
                // A Success whose data is not a StyleDocument becomes a failure carrying the HTTP
                // code from the Retrofit Response held in tag. If tag is not a Response, this
                // throws instead of returning a failure.
                if (body is StyleDocument) {
                    Result.success(body)
                } else {
                    val raw = response.tag as? Response<*>
                        ?: throw IllegalArgumentException(
                            "You can access the `tag` only for the encapsulated ApiResponse.Success<T> using the Response class."
                        )
                    Result.failure(IOException("Response body missing (HTTP ${raw.code()})"))
                }
            }

            is ApiResponse.Failure.Error -> {
                val raw = response
                // HTTP errors are turned into an exception built by NetworkErrors from the status
                // code, the error body and the raw response.
                Result.failure(NetworkErrors.buildHttpException(raw.statusCode.code, raw.errorBody, raw.raw))
            }

            is ApiResponse.Failure.Exception -> Result.failure(NetworkErrors.wrapNetworkException(response.throwable))
        }
        if (result.isSuccess) {
            styleCache[key] = result.getOrThrow()
        }
        result.exceptionOrNull()?.let { error ->
            when (error) {
                is IOException, is NetworkException -> Timber.w(error, "Unable to get map style for url=%s", key)
                else -> Timber.e(error, "Unable to get map style for url=%s", key)
            }
        }
        return result
    }

    /**
     * Pairs the given padding with the selected style. distinctUntilChanged drops emissions whose
     * style is equal, such as changes that touch only overlays.
     */
    override fun getWebCall(x: BoundsPadding) = selectedMapState
        .map { state -> x to state.style }
        .distinctUntilChanged()

    override fun getSession() = versionState

    /**
     * Uses the same cache-on-success pattern as fetchValue, without logging. A failure from
     * fetchSource is returned unchanged.
     */
    override suspend fun fetchInt(key: String): Result<TileJson> {
        tileJsonCache[key]?.let { return Result.success(it) }
        val result = rawResourceApi.fetchSource(key)
        if (result.isSuccess) {
            tileJsonCache[key] = result.getOrThrow()
        }
        return result
    }

    /**
     * Returns null for types missing from layerCatalog.overlays, and listOfNotNull then drops
     * these from layers. A name override in layerCatalog.nameResOverrides takes precedence over
     * titleRes.
     */
    fun createLayer(
        type: WeatherType,
        @StringRes titleRes: Int,
        @StringRes descRes: Int? = null,
        legend: List<LegendEntry>? = null,
        thumbUrl: String? = null,
        needsProVersion: Boolean = true,
    ): MapOverlay? {
        if (!layerCatalog.overlays.contains(type.value)) return null
        return MapOverlay(
            type.value,
            context.getString(layerCatalog.nameResOverrides[type.value] ?: titleRes),
            descRes?.let { context.getString(it) },
            legend,
            "",
            needsProVersion,
            thumbUrl,
            emptyList<String>(),
            emptyList<String>()
        )
    }

    /**
     * Throws IOException with the status code for any status outside 200..299, so callers read
     * bodies only from successful responses.
     */
    @Throws(IOException::class)
    suspend fun fetchRawResourceResponse(key: String) = rawResourceApi.fetchPage(key).also { response ->
        if (!response.raw().isSuccessful) throw IOException("Failed to fetch raw resource $key: ${response.raw().code}")
    }

    /**
     * Each override map is looked up by MapStyleId(id) and wins over the catalog value, and a name
     * override is a string resource resolved through context. A stored point [47.1, 8.5] becomes
     * Pair(8.5, 47.1), and every point needs at least two entries.
     */
    fun buildStyles(catalog: MapCatalogResponse): List<MapStyle> = catalog.maps
        .map { (id, name, description, url, thumbnailUrl, attribution, styleUrl, copyright, infoUrl, isPremium, maxZoom, overlayIds, regions, tags, isDefault, coverageList) ->
            val overlaySourceIds = overlayIds?.map { OverlaySourceId(it) }
            // Each stored point has its two values in reverse order
            val coverage = coverageList?.map { area -> CoverageArea(area.map { point -> Pair(point[1], point[0]) }) }
            MapStyle(
                id,
                overridesHolder.nameOverrides[MapStyleId(id)]?.let { context.getString(it) } ?: name,
                description,
                url,
                thumbnailUrl,
                attribution,
                overridesHolder.styleUrlOverrides[MapStyleId(id)] ?: styleUrl,
                copyright,
                infoUrl,
                isPremium,
                maxZoom,
                overridesHolder.overlayOverrides[MapStyleId(id)] ?: overlaySourceIds,
                regions,
                tags,
                isDefault,
                coverage,
            )
        }

    /**
     * Runs loadSettings on Dispatchers.IO and returns its result unchanged.
     */
    suspend fun refreshCatalog(): Result<Unit> = withContext(Dispatchers.IO) {
        loadSettings()
    }

    /**
     * The stored catalog, or the bundled one when none is stored or it does not decode.
     */
    private val Preferences.catalog: MapCatalogResponse
        get() = runCatching {
            // A stored string that fails to decode is treated like a missing one. It stays in the
            // store until the next catalog write replaces it.
            this[KEY_JSON_MAP_RESPONSE]?.let { json.decodeFromString(MapCatalogResponse.serializer(), it) }
        }.getOrNull() ?: bundledCatalog

    /**
     * Uses the same default id that seeds selectedMapState.
     */
    private val Preferences.selectedStyleId: String
        get() = this[KEY_CURRENT_MAP_ID] ?: "brinefenOSM"

    private val Preferences.enabledOverlays: Set<String>
        get() = this[KEY_ENABLED_OVERLAYS].orEmpty()

    /**
     * Writes only the values that are given and keeps the others.
     */
    private fun Preferences.copy(
        catalog: MapCatalogResponse? = null,
        enabledOverlays: Set<String>? = null,
        selectedStyleId: String? = null,
    ): Preferences = toMutablePreferences().apply {
        // A null argument skips its key, so copy cannot clear a stored value.
        catalog?.let { this[KEY_JSON_MAP_RESPONSE] = json.encodeToString(MapCatalogResponse.serializer(), it) }
        enabledOverlays?.let { this[KEY_ENABLED_OVERLAYS] = it }
        selectedStyleId?.let { this[KEY_CURRENT_MAP_ID] = it }
    }

    /**
     * These key strings are the names under which data is persisted, so renaming one loses the
     * stored value.
     */
    private companion object {
        val KEY_JSON_MAP_RESPONSE = stringPreferencesKey("KEY_JSON_MAP_RESPONSE")
        val KEY_CURRENT_MAP_ID = stringPreferencesKey("KEY_CURRENT_MAP_ID")
        val KEY_ENABLED_OVERLAYS = stringSetPreferencesKey("KEY_ENABLED_OVERLAYS")

        /**
         * A corrupted file is replaced by empty preferences, so every getter falls back to its
         * default. The empty list means no migrations run.
         */
        val Context.mapDefinitionsStore by preferencesDataStore(
            "MapdefinitionsStore",
            ReplaceFileCorruptionHandler { emptyPreferences() },
            { emptyList() },
        )
    }
}
