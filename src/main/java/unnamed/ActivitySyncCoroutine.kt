/*
 * Runs one of two database transactions, picked by which public constructor is used. Each
 * constructor fixes kind and packs its arguments into shared untyped fields, and run casts them
 * back before dispatching. Kind 0 replaces an activity's points and inserts a tile style, but only
 * when a region row exists for that activity id. Kind 1 inserts a region with a random UUID and
 * current time, then its layers, and returns the new row id.
 */
package unnamed

import java.util.UUID

// One class serves two transactions, chosen by kind: 0 syncs an activity's style, 1 saves a new region.
class ActivitySyncCoroutine private constructor(
    private val kind: Int,
    private val owner: Any,
    private val target: Any?,
    private val payload: Any,
    private val s: String,
    private val extra: Any,
) {
    constructor(repository: StatusRepository, activity: OfflineArea, list: ArrayList<*>, s: String, s1: String) :
        this(0, repository, activity, list, s, s1)

    constructor(repository: OfflineRegionRepository, s: String, bounds: GeoBounds, layers: Set<MapLayer>) :
        this(1, repository, null, bounds, s, layers)

    /**
     * The casts hold only because each constructor stores matching types. Any kind other than 0
     * reaches saveRegion. Kind 0 yields Unit and kind 1 yields a Long.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run(): Any = when (kind) {
        0 -> syncActivity(owner as StatusRepository, target as OfflineArea, payload as ArrayList<*>, extra as String)
        else -> saveRegion(owner as OfflineRegionRepository, payload as GeoBounds, extra as Set<MapLayer>)
    }

    private suspend fun syncActivity(repository: StatusRepository, activity: OfflineArea, list: ArrayList<*>, s1: String) {
        val activityId = activity.id
        // A missing region stops the sync here, so neither points nor style are written.
        repository.regionDao.getRegion(activityId) ?: return
        repository.replacePointsWithExistingTimestamps(activityId, list)
        val style = RegionTileStyleEntity(activityId, s, s1)
        repository.styleDao.insertStyle(style)
    }

    private suspend fun saveRegion(repository: OfflineRegionRepository, bounds: GeoBounds, layers: Set<MapLayer>): Long {
        val region = OfflineRegionEntity(
            0L,
            UUID.randomUUID().toString(),
            s,
            bounds.latNorth,
            bounds.latSouth,
            bounds.longEast,
            bounds.longWest,
            System.currentTimeMillis(),
        )
        // The id returned by this insert, not the 0L passed in, links every layer row to the
        // region.
        val regionId = repository.regionDao.insertRegion(region)
        repository.layerStore.layerDao.insertLayers(
            layers.map { layer ->
                val source = tileSourceOf(layer)
                // Source id and URL come from tileSourceOf, and the other fields start at zero,
                // false and "user".
                RegionLayerEntity(regionId, source.id, source.url, 0L, 0L, false, false, "user")
            },
        )
        return regionId
    }
}
