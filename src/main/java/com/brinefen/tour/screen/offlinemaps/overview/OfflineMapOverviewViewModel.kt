/*
 * Backs a screen listing offline map areas with their thumbnails, style names, download progress,
 * update flags and disk usage. On creation it registers itself with the tile handler and starts a
 * load. That load fetches the areas, posts disk space, posts the item list, then works out which
 * regions need updates and renders missing snapshots. Each of those later steps rebuilds the
 * posted items from the shared uris and updateAvailability maps. Handler callbacks trigger reloads
 * or forward progress to progressListener, and unregisterListener detaches both.
 */
package com.brinefen.tour.screen.offlinemaps.overview

import android.net.Uri
import android.os.Environment
import android.os.StatFs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dimension.dp
import format.formatBytes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import mapdefinition.MapDefinitionRepository
import offline.OfflineArea
import offline.OfflineTileHandler
import offline.RegionDownloadException
import resource.Outcome
import resource.Resource
import result.requireValue
import result.valueOrNull
import snapshot.MapSnapshotter

class OfflineMapOverviewViewModel(
    private val offlineTileHandler: OfflineTileHandler,
    private val snapshotter: MapSnapshotter,
    private val mapDefinitionRepository: MapDefinitionRepository,
) : ViewModel(), OfflineTileHandler.Listener {

    /**
     * Thumbnail URIs by area id. This map is never cleared, so thumbnails survive reloads and
     * fetchMissingSnapshots renders only the areas still missing here.
     */
    private val uris = mutableMapOf<Long, Uri>()

    /**
     * Update flags by region id. putAll adds or overwrites entries but never removes them.
     */
    private val updateAvailability = mutableMapOf<Long, Boolean>()

    var progressListener: ((regionId: Long, progress: Int) -> Unit)? = null
    /**
     * Starts as Loading with cached areas already mapped, so the list can show before the fresh
     * load. The data is null if the cache has no value.
     */
    val areas: MutableLiveData<Resource<List<OfflineAreaItem>>> = MutableLiveData(
        Resource.Loading(offlineTileHandler.getCachedAreas().valueOrNull()?.let {
            mapToItems(it)
        })
    )
    val diskSpaceInfo: MutableLiveData<DiskSpaceInfo> = MutableLiveData()

    init {
        offlineTileHandler.addListener(this)

        loadOfflineAreas()
    }

    /**
     * A region is flagged when any of its infos has no source matching both id and version. For
     * example, infos (a, v1) and (b, v2) against sources (a, v1) and (b, v3) leave b v2 unmatched,
     * so the flag is true.
     */
    private suspend fun updateUpdateAvailability() {
        when (val regionInfoResult = offlineTileHandler.getRegionInfo()) {
            is Outcome.Success -> {
                val availableStyles = mapDefinitionRepository.getSources()
                updateAvailability.putAll(
                    regionInfoResult.value.groupBy { it.regionId }
                        .mapValues {
                            it.value.any { info -> availableStyles.none { style -> style.id == info.sourceId && style.version == info.version } }
                        }
                )
                refreshItems()
            }
            is Outcome.Failure -> {
                Logger.exception("Failed to get RegionInfoResult", throwable = regionInfoResult.throwable)
            }
        }
    }

    private suspend fun updateDiskSpace() {
        val tileTotalSize = offlineTileHandler.getTotalTileSize()
        val stat = StatFs(Environment.getDataDirectory().absolutePath)
        // Free bytes are available blocks times block size, so 1000 blocks of 4096 bytes give
        // 4,096,000 bytes.
        val freeSize = stat.availableBlocksLong * stat.blockSizeLong
        diskSpaceInfo.postValue(
            DiskSpaceInfo(
                totalSize = tileTotalSize,
                offlineTileTotalSize = formatBytes(tileTotalSize),
                freeSpace = formatBytes(freeSize),
            )
        )
    }

    /**
     * An area without a matching map definition is logged and skipped. Each successful snapshot is
     * stored and refreshes the list, so thumbnails appear one by one.
     */
    private suspend fun fetchMissingSnapshots(areas: List<OfflineArea>) {
        areas.filter { uris[it.id] == null }
            .forEach { area ->
                val styleUrl =
                    mapDefinitionRepository.getMapDefinitions().firstOrNull { it.id == area.mapDefinitionId }?.styleUrl
                        ?: return@forEach Logger.error("Failed to load style from id ${area.mapDefinitionId}")

                when (val snapshotResult = snapshotter.createSnapshot(area.bounds, DEFAULT_THUMBNAIL_SIZE, styleUrl)) {
                    is Outcome.Failure -> {
                        Logger.warn(throwable = snapshotResult.throwable, message = "Failed to fetch snapshot for ${area.name}")
                    }
                    is Outcome.Success -> {
                        uris[area.id] = snapshotResult.value
                        refreshItems()
                    }
                }
            }
    }

    /**
     * On success, the region id carried in the outcome is reported at 100. A failure is logged
     * only if it is a RegionDownloadException and a listener is attached. Every result then
     * triggers a reload.
     */
    override fun onDownloadFinished(downloadResult: Outcome<Long>) {
        Logger.debug("downloadFinished = $downloadResult")
        if (downloadResult is Outcome.Success) {
            progressListener?.invoke(downloadResult.value, 100)
        } else if (downloadResult is Outcome.Failure && downloadResult.throwable is RegionDownloadException) {
            if (progressListener != null) {
                Logger.exception("Region download failed", throwable = downloadResult.throwable)
            }
        }
        onAreasChanged()
    }

    /**
     * Must be called to stop receiving handler callbacks for this instance.
     */
    override fun unregisterListener() {
        progressListener = null
        offlineTileHandler.removeListener(this)
    }

    /**
     * Keeps the previous data inside Loading so the list is not emptied. Because this sets the
     * value directly, it runs from the main thread.
     */
    fun loadOfflineAreas() {
        val previousValue = areas.value?.data
        areas.value = Resource.Loading(previousValue)

        viewModelScope.launch {
            val areasResult = offlineTileHandler.getAreas()

            updateDiskSpace()

            areas.postValue(Resource.attemptLoad { mapToItems(areasResult.requireValue()) })

            updateUpdateAvailability()

            // Snapshots are fetched only when the areas result succeeded.
            if (areasResult is Outcome.Success) {
                fetchMissingSnapshots(areasResult.value)
            }
        }
    }

    /**
     * The style name falls back to an empty string when no definition matches, and the update flag
     * defaults to false.
     */
    private fun mapToItems(areas: List<OfflineArea>) = areas.map { area ->
        OfflineAreaItem(
            id = area.id,
            bitmap = uris[area.id],
            styleName = mapDefinitionRepository.getMapDefinitions().firstOrNull { it.id == area.mapDefinitionId }?.name
                ?: "",
            name = area.name,
            progress = area.downloadStatus?.progress,
            updateAvailable = updateAvailability[area.id] ?: false,
        )
    }

    /**
     * Copies the current items and replaces only the bitmap and update flag. Nothing is posted
     * when areas has no data.
     */
    private fun refreshItems() {
        areas.value?.data?.let { items ->
            items.toMutableList().map { item ->
                OfflineAreaItem(
                    id = item.id,
                    bitmap = uris[item.id],
                    styleName = item.styleName,
                    name = item.name,
                    progress = item.progress,
                    updateAvailable = updateAvailability[item.id] ?: false
                )
            }.also {
                areas.postValue(Resource.Success(it))
            }
        }
    }

    override fun onDownloadProgress(progress: Int, regionId: Long) {
        // Progress is handed to the listener on the Main dispatcher, whatever thread the callback
        // arrives on.
        viewModelScope.launch(Dispatchers.Main) {
            progressListener?.invoke(regionId, progress)
        }
    }

    override fun onAreasChanged() {
        // Launching in viewModelScope runs loadOfflineAreas on that scope's main dispatcher, as
        // its direct LiveData set needs.
        viewModelScope.launch {
            loadOfflineAreas()
        }
    }

    data class OfflineAreaItem(val id: Long, val bitmap: Uri?, val styleName: String, val name: String, val progress: Float?, val updateAvailable: Boolean)

    data class DiskSpaceInfo(val totalSize: Long, val offlineTileTotalSize: String, val freeSpace: String)

    companion object {
        /**
         * Square 56 dp thumbnail passed to the snapshotter.
         */
        val DEFAULT_THUMBNAIL_SIZE = Pair(56.dp, 56.dp)
    }
}
