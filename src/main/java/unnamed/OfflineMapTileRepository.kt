/*
 * Exposes offline map regions as suspend calls and as flows that drop repeated values, delegating
 * to the download client, the tile data source, the stats DAO and the settings store. Each method
 * that returns a Result rethrows cancellation so coroutine cancellation still propagates, and
 * turns any other failure into Result.failure. Changing calls such as removeRegion,
 * downloadRegionTiles and awaitIdle sync tiles and then go through executeWith, which clears the
 * paused flag after a bounded wait. buildProgressFlow merges the tile, count, work status, paused
 * and per-download progress streams into one state stream.
 */
package unnamed

import android.content.Context
import com.brinefen.shared.maps.impl.offline.db.OfflineTilesDatabase
import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow

/**
 * Facade over [DownloadClient], [ActivityDataSource], and [TileStatsDao].
 *
 * Handles worker scheduling for the offline tile download.
 */
internal class OfflineMapTileRepository(
    private val context: Context,
    private val db: OfflineTilesDatabase,
    private val tileDao: ActivityDataSource,
    private val statsDao: TileStatsDao,
    private val regionRepo: DownloadClient,
    private val settingsStore: SettingsStore,
    private val transactionRunner: MutexHolder,
    appScope: TourScope,
) : OfflineMapRepository {

    /** Status of the "OfflineMapTileDownload" work, shared with a replay of one. */
    val workInfoFlow = cfm.e(context).let { workManager ->
        val workSpecs = workManager.c.D()
        val dispatcher = workManager.d.b()
        val workStatus = workSpecs.v("OfflineMapTileDownload")
        // Status collection runs on the dispatcher taken from the same object, and repeated values
        // are dropped both before and after the mapping step.
        val onDispatcher = ProducerDispatch.on(ProducerOps.distinct(WorkStatusProducer(workStatus, 22)), dispatcher)
        ProducerSharing.share(
            ProducerOps.distinct(MappedProducer(onDispatcher, 20)),
            appScope,
            SubscriptionPolicy(0L, Long.MAX_VALUE),
            1,
        )
    }

    override suspend fun downloadRegion(coordinates: BoundsPadding, zoomLevels: Set<Int>): Result<Long> =
        try {
            val regionId: Long = regionRepo.startDownload(coordinates, zoomLevels)
            Result.success(regionId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override fun observeRegionProgress(regionId: Long): Flow<Any?> =
        ProducerOps.distinct(RegionProgressProducer(buildProgressFlow(), regionId, 1))

    override suspend fun storeTile(regionId: Long, tileKey: String): Result<Unit> =
        try {
            tileDao.saveTile(regionId, tileKey)
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override suspend fun removeRegion(regionId: Long): Result<Unit> =
        try {
            regionRepo.deleteRegion(regionId)
            regionRepo.syncTiles()
            // The steps run in order: delete, sync, then the context action. A failure in a later
            // step still yields Result.failure even though the deletion has already happened.
            executeWith(ContextAction(16))
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override fun observeRegion(regionId: Long): Flow<Any?> =
        ProducerOps.distinct(MappedProducer(tileDao.observeRegion(regionId), 26))

    override fun updateRegion(regionId: Long, ec: SuspendTask): Any? = regionRepo.updateRegion(regionId, ec)

    override fun observeRegionStatus(boundsCoordinates: BoundsPadding): Flow<Any?> =
        ProducerOps.distinct(BoundsStatusProducer(observeAllTiles(), boundsCoordinates, 1))

    override fun observeAllRegions(): Flow<Any?> =
        ProducerOps.distinct(RegionInfoProducer(statsDao.observeStats(), this, 6))

    override suspend fun removeByKey(regionKey: ChangedBits) {
        // The key is cast to String, so a key of any other type throws here, and this method does
        // not catch it.
        regionRepo.pendingStore.removeKey(regionKey.key as String)
        checkAndNotify()
    }

    override suspend fun cancelDownloads() {
        // The flag is set before the work call, so checkAndNotify returns early until executeWith
        // clears the flag again.
        settingsStore.setPaused(true)
        cfm.e(context).b("OfflineMapTileDownload")
    }

    override suspend fun removeMatchingTiles(regionId: Long): Result<Unit> =
        try {
            // Only the first emitted list is used. The count returned by removeAreas is discarded
            // here.
            val areas = AsyncHelpers.firstValue(observeAllTiles()) as Iterable<OfflineArea>
            removeAreas(areas.filter { it.regionId == regionId })
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override suspend fun countTiles(): Result<Int> =
        try {
            // Every area in the current list is passed to removeAreas, so this removes them all
            // and reports how many removals returned true.
            val areas = AsyncHelpers.firstValue(observeAllTiles()) as List<OfflineArea>
            Result.success(removeAreas(areas))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override fun buildProgressFlow(): Flow<Any?> {
        // merged and tileStats are two separate subscriptions to the same all-tiles flow.
        val merged = observeAllTiles()
        val regionCount = statsDao.observeCount()
        val paused = settingsStore.paused
        val tileStats = observeAllTiles()
        val regions = observeAllRegions()
        // The download map is read once, when this method is called, so downloads added afterwards
        // are not part of allProgress.
        val progressFlows = regionRepo.downloads.values.map { it.progress() }
        val allProgress = FlowBuilders.combineList(progressFlows)
        val combined = ProducerOps.distinct(
            FlowBuilders.transform(
                KQueueHelper.combine3(
                    tileStats,
                    regions,
                    CombinedProducer(allProgress, CombineStep(2, null, 10)),
                    KPair(4, null),
                ),
                ProgressTransform(this, null),
            )
        )
        return ProducerOps.distinct(
            KQueueHelper.combine5(merged, regionCount, workInfoFlow, paused, combined, StateCombiner(null))
        )
    }

    override fun observeAllTiles(): Flow<Any?> =
        ProducerOps.distinct(MappedProducer(tileDao.observeAll(), 27))

    override suspend fun downloadRegionTiles(moduleId: String, bounds: BoundsPadding, tileSet: Set<Int>): Result<Long> {
        var createdRegionId: Long? = null
        val result = try {
            // The region is created under the lock. Its id is kept so that a later failure in the
            // sync or the context action can trigger cleanup. If withLock itself throws, the id
            // stays null and no cleanup runs.
            val regionId: Long = transactionRunner.withLock(DownloadTask(this, moduleId, bounds, tileSet, null))
            createdRegionId = regionId
            regionRepo.syncTiles()
            executeWith(ContextAction(14))
            Result.success(regionId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A region created before the failure is cleaned up without being cancelled.
        if (result.exceptionOrNull() != null) {
            // A CancellationException leaves through the rethrow before this check is reached, so
            // cleanup runs only for ordinary failures.
            val regionId = createdRegionId
            if (regionId != null) {
                ContextRunner.runIn(NoCancelContext, DownloadCleanup(this, regionId, null, 7))
            }
        }
        return result
    }

    override suspend fun awaitIdle() {
        regionRepo.restorePending()
        regionRepo.syncTiles()
        executeWith(ContextAction(15))
    }

    override suspend fun clearExpired(query: Long): Result<Unit> =
        try {
            transactionRunner.withLock(ClearTask(this, query, null))
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    override suspend fun checkAndNotify() {
        regionRepo.restorePending()
        regionRepo.syncTiles()
        // While downloads are paused, nothing is enqueued, even if regions are pending.
        if (AsyncHelpers.firstValue(settingsStore.paused) as Boolean) {
            return
        }
        if (regionRepo.pendingStore.hasPending()) {
            // Work is enqueued only when the pending store reports something pending.
            AsyncHelpers.enqueueDownload(context, 2)
        }
    }

    override suspend fun isAnyPending(): Boolean {
        // A flow that yields no value is treated as an empty list, so the result is false.
        val areas = (AsyncHelpers.firstValueOrNull(observeAllTiles()) as List<OfflineArea>?) ?: emptyList()
        // An exception from isPending counts as not pending for that area. The check stops at the
        // first area that is pending.
        return areas.any { area -> runCatching { regionRepo.isPending(area) }.getOrDefault(false) }
    }

    override fun readRegions(regionId: RegionRequest): Any? = regionRepo.readRegions(regionId)

    override fun writeRegions(qTree: RegionRequest): Any? = regionRepo.writeRegions(qTree)

    /**
     * Runs [action] with the context; when downloads are paused, waits up to [idleTimeout]
     * and then clears the paused flag.
     */
    suspend fun executeWith(action: (Context) -> Unit) {
        // The action always runs before the paused check, whether or not downloads are paused.
        action(context)
        if (!(AsyncHelpers.firstValue(settingsStore.paused) as Boolean)) {
            return
        }
        // When paused is true, the wait is bounded by idleTimeout (2 seconds). The flag is cleared
        // only after runWithin returns.
        Timeouts.runWithin(idleTimeout, IdleWait(this, null, 27))
        settingsStore.setPaused(false)
    }

    /** Removes the given areas and returns how many were removed. */
    suspend fun removeAreas(areas: List<OfflineArea>): Int {
        // count calls removeArea for every area, so each removal is attempted. Only calls that
        // return true add to the total.
        val removed = areas.count { regionRepo.removeArea(it) }
        // For example, three areas with two successful removals return 2 and run the context
        // action once. With no successful removals, the action is skipped.
        if (removed > 0) {
            executeWith(ContextAction(17))
        }
        return removed
    }

    companion object {
        /** Time limit for the wait in [executeWith]. */
        val idleTimeout: Duration = 2.seconds
    }
}
