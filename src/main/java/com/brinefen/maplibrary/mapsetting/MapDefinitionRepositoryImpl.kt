/*
 * Holds the map definitions, overlays and sources from a MapDefinitionResponse and derives views
 * of them, such as the current definition and overlay layer toggles. initialize loads a response
 * on defaultDispatcher, stores the lists through processDefinition, then fillCache warms the style
 * cache; refreshDefinition replaces the lists from the network. The current map id and enabled
 * overlay set live in private SharedPreferences, and observers are told after a map change is
 * saved. Style and source info are memoized per key, and only successful fetches are kept, so
 * errors are fetched again on the next call.
 */
package com.brinefen.maplibrary.mapsetting

import android.content.Context
import androidx.core.content.edit
import androidx.lifecycle.DefaultLifecycleObserver
import com.mapbox.maps.ResourceOptionsManager
import mapdata.MapDefinition
import mapdata.MapDefinitionResponse
import mapdata.MapOverlay
import mapdata.MapSource
import mapdata.MapSourceInfo
import mapdata.MapWebService
import kotlinx.serialization.json.Json
import result.Result
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import timber.log.Timber
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import mapcache.MapCacheRepository
import kotlinx.coroutines.withContext

class MapDefinitionRepositoryImpl(
    private val context: Context,
    private val defaultDispatcher: CoroutineDispatcher,
    private val mapCacheRepository: MapCacheRepository,
    private val webService: MapWebService,
    private val json: Json,
) : MapDefinitionRepository, DefaultLifecycleObserver {

    override var definitions: List<MapDefinition> = emptyList()
        private set
    override var overlays: List<MapOverlay> = emptyList()
        private set
    override var sources: List<MapSource> = emptyList()
        private set

    private val resourceOptions = ResourceOptionsManager.getDefault(context)

    private val sharedPreferences = context.getSharedPreferences("Mapdefinitions", Context.MODE_PRIVATE)

    /**
     * A copy-on-write list lets observers add or remove themselves inside onMapChanged without a
     * ConcurrentModificationException, because forEach walks a snapshot.
     */
    private val observers = CopyOnWriteArrayList<MapDefinitionRepository.MapDefinitionObserver>()

    /**
     * Keyed by whatever id or URL is passed to mapStyleInfo; entries are only ever added, never
     * evicted.
     */
    private val styleCache = mutableMapOf<String, MapStyle>()
    private val sourceInfoCache = mutableMapOf<String, MapSourceInfo>()

    /**
     * Only setCurrentMapId reads this in-memory copy, to skip no-op changes; getCurrentMapId
     * always reads preferences.
     */
    private var currentMapId: String = sharedPreferences.getString(KEY_CURRENT_MAP_ID, "brinefenOSM") as MapDefinitionId

    override fun addObserver(observer: MapDefinitionRepository.MapDefinitionObserver) {
        observers.add(observer)
    }

    override fun removeObserver(observer: MapDefinitionRepository.MapDefinitionObserver) {
        observers.remove(observer)
    }

    /**
     * When loadInitialDefinition yields a non-null value, the stored definition comes from
     * readCachedDefinition instead; otherwise the first result is used as is. On an error, it logs
     * and returns before fillCache runs.
     */
    override suspend fun initialize() {
        val cacheResult = withContext(defaultDispatcher) {
            loadInitialDefinition(webService)
        }
        val definitionResult = if (cacheResult.getOrNull() != null) {
            try {
                val definition = withContext(defaultDispatcher) {
                    readCachedDefinition(webService)
                }.getOrThrow()
                Result.Success(definition)
            } catch (e: Exception) {
                // Rethrown so coroutine cancellation propagates instead of being turned into an
                // error Result.
                if (e is CancellationException) throw e
                Result.error(e)
            }
        } else cacheResult

        when (definitionResult) {
            is Result.Success -> {
                processDefinition(definitionResult.value, "cache")
            }

            is Result.Error -> {
                Timber.e(definitionResult.error, "Unable to parse initial map definition")
                return
            }
        }

        fillCache()
    }

    /**
     * Only a successful fetch replaces the lists; on failure the previous lists stay and the error
     * goes back to the caller.
     */
    override suspend fun refreshDefinition(): Result<MapDefinitionResponse> {
        val fetchResult = webService.definitionApi.fetchDefinition()
        if (fetchResult is Result.Success) {
            processDefinition(fetchResult.value, "network")
        }
        return fetchResult
    }

    private suspend fun processDefinition(response: MapDefinitionResponse, origin: String) {
        withContext(defaultDispatcher) {
            definitions = response.definitions
            overlays = response.overlays
            sources = response.sources
        }
    }

    override suspend fun prefetchMap(mapId: String, force: Boolean) {
        withContext(Dispatchers.Main) {
            loadMap(mapId, force)
        }
    }

    override fun getCurrentMapId(): String = sharedPreferences.getString(KEY_CURRENT_MAP_ID, "brinefenOSM") as MapDefinitionId
    /**
     * The equality check stops a redundant write and notification. commit() saves synchronously
     * before observers run, so a getCurrentMapId call inside onMapChanged sees the new id.
     */
    override fun setCurrentMapId(value: String) {
        if (currentMapId == value) return

        currentMapId = value
        sharedPreferences.edit {
            putString(KEY_CURRENT_MAP_ID, value)
            commit()
        }

        observers.forEach {
            it.onMapChanged()
        }
    }

    override val mapVersion: String?
        get() = sharedPreferences.getString(KEY_MAP_VERSION, null)

    /**
     * Falls back to the first definition when the stored id matches none, so it needs a non-empty
     * list; first() throws on an empty one.
     */
    override val currentDefinition: MapDefinition
        get() = definitions.find { it.id == getCurrentMapId() } ?: definitions.first()

    override suspend fun mapSourceInfo(mapId: String): Result<MapSourceInfo> {
        sourceInfoCache[mapId]?.let { return Result.Success(it) }

        val result = webService.mapInfoApi.fetchSourceInfo(mapId)
        if (result is Result.Success) {
            sourceInfoCache[mapId] = result.value
        }
        return result
    }

    override suspend fun mapStyleInfo(mapId: String): Result<MapStyle> {
        styleCache[mapId]?.let { return Result.Success(it) }

        val result = webService.mapInfoApi.fetchStyle(mapId)
        if (result is Result.Success) {
            styleCache[mapId] = result.value
        }
        if (result is Result.Error) {
            Timber.e(result.error, "Unable to get map style")
        }
        return result
    }

    suspend fun fillCache() {
        // request style info to fill cache
        definitions.filter { it.prefetch == true }.forEach {
            val result = mapStyleInfo(it.styleUrl)
            if (result is Result.Error) {
                Timber.e(result.error, "Unable to get map style info: %s", it.styleUrl)
            }
        }

        // URLs are collected before the loop, since each mapStyleInfo call may add entries to
        // styleCache.
        val sourceUrls = styleCache.values.toList().flatMap { it.sources?.values.orEmpty() }.map { it.url }
        sourceUrls.forEach { url ->
            val result = mapStyleInfo(url)
            if (result is Result.Error) {
                Timber.e(result.error, "Unable to get map style info: %s", url)
            }
        }
    }

    /**
     * Keeps the ids that are both offered by the current definition and stored as enabled, in the
     * definition's order. For example, definition ids [a, b, c] with stored {c, x} give [c].
     */
    override fun getEnabledOverlays(): List<String> {
        val configured = sharedPreferences.getStringSet(KEY_ENABLED_OVERLAYS, emptySet()) ?: emptySet()
        return getEnabledOverlayIds().filter {
            configured.contains(it)
        }
    }

    override val overlayToggles: List<Pair<String, Boolean>>
        get() {
            val enabledOverlays = getEnabledOverlays()

            // Each offered overlay yields its inverse layers first, then its own layers. If
            // overlay a is enabled with layerIds [l1] and inverseLayerIds [i1], the result is
            // [(i1, false), (l1, true)]; if a is disabled, the two flags swap.
            return overlays.filter { getEnabledOverlayIds().contains(it.id) }
                .flatMap { overlay ->
                    val isEnabled = enabledOverlays.contains(overlay.id)
                    val toggledLayers: List<Pair<String, Boolean>> = overlay.layerIds.map { it to isEnabled }
                    val toggleInverse: List<Pair<String, Boolean>> =
                        overlay.inverseLayerIds?.map { it to !isEnabled }.orEmpty()

                    toggleInverse + toggledLayers
                }
        }

    override fun getEnabledOverlayIds(): List<String> {
        // This guard keeps currentDefinition from calling first() on an empty list before any
        // definition has loaded.
        if (definitions.isEmpty()) return emptyList()
        return currentDefinition.overlayIds.orEmpty()
    }

    /**
     * Returns null when no source has the given id.
     */
    override fun getSourceUrl(source: String): String? {
        return sources.find { it.id == source }?.url
    }

    companion object {
        private const val KEY_CURRENT_MAP_ID = "KEY_CURRENT_MAP_ID"
        private const val KEY_MAP_VERSION = "KEY_MAP_VERSION"
        private const val KEY_ENABLED_OVERLAYS = "KEY_ENABLED_OVERLAYS"
    }
}
