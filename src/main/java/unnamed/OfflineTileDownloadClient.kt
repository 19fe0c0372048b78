package unnamed

// Written from MapTileDownloadWorker's calls on its engine (DownloadClient), its queue and TileStatsDao: the offline
// map download. An area waits in RegionContent (kind "tiles", key the map style's id) until its tiles are stored;
// the tiles come from the map catalogue's tile URL template (the style's `url`, {z}/{x}/{y}) through the style
// repository, go to the app's files ("offline_tiles/{style}/{z}/{x}/{y}") and into the Tile and RegionTile tables.

import android.content.Context
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.brinefen.shared.maps.impl.offline.DownloadItem
import java.io.File
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.tan
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** One area's tiles in one map style. */
data class RegionDownload(val regionId: Long, val styleId: String) : DownloadItem

/** The running download's progress: the tiles stored of those asked for. */
data class DownloadStatus(val doneTiles: Int, val totalTiles: Int)

/** The areas waiting for their tiles (RegionContent rows that are not complete). */
class RegionDownloadQueue(private val database: RoomDatabase) : DownloadQueue {
    private fun read(sql: String): List<DownloadItem> =
        database.query(SimpleSQLiteQuery(sql)).use { cursor ->
            List(cursor.count) { cursor.moveToNext(); RegionDownload(cursor.getLong(0), cursor.getString(1)) }
        }

    /** Every area whose tiles are not all stored, failed ones included. */
    fun queued(): List<DownloadItem> = read("SELECT region_id, key FROM RegionContent WHERE kind = 'tiles' AND is_complete = 0")

    /** Whether an area is waiting that no run has tried yet. */
    override fun hasPendingDownloads(): Boolean =
        read("SELECT region_id, key FROM RegionContent WHERE kind = 'tiles' AND is_complete = 0 AND is_failed = 0").isNotEmpty()

    /** Queues a new area: its Region row, its map style and its tiles' RegionContent row; returns its id. */
    suspend fun add(name: String, styleId: String, bounds: BoundsPadding): Long = withContext(Dispatchers.IO) {
        val db = database.openHelper.writableDatabase
        var id = 0L
        database.runInTransaction {
            db.execSQL(
                "INSERT INTO Region (uuid, name, lat_north, lat_south, long_east, long_west, updated_at) VALUES (?, ?, ?, ?, ?, ?, ?)",
                arrayOf(java.util.UUID.randomUUID().toString(), name, bounds.latNorth, bounds.latSouth, bounds.longEast, bounds.longWest, System.currentTimeMillis()),
            )
            id = db.query("SELECT last_insert_rowid()").use { it.moveToFirst(); it.getLong(0) }
            db.execSQL("INSERT INTO RegionTileStyle (region_id, style_id) VALUES (?, ?)", arrayOf(id, styleId))
            db.execSQL(
                "INSERT INTO RegionContent (region_id, kind, key, done_bytes, total_bytes, is_complete, is_failed, attached_by) VALUES (?, 'tiles', ?, 0, 0, 0, 0, 'user')",
                arrayOf(id, styleId),
            )
        }
        id
    }
}

class OfflineTileDownloadClient(
    private val context: Context,
    private val database: RoomDatabase,
    private val regions: RegionDao,
    private val styles: MapStyleRepository,
) : DownloadClient {
    override val downloadQueue = RegionDownloadQueue(database)

    override var status = DownloadStatus(0, 0)
        private set

    private var queued: List<DownloadItem> = emptyList()

    override suspend fun load(value: Long): Any? = queued.drop(value.toInt())

    override suspend fun triggerNewDownloads() {
        queued = withContext(Dispatchers.IO) { downloadQueue.queued() }
    }

    override fun getQueuedDownloads(): List<DownloadItem> = queued

    override suspend fun initiateRegionalDownload(items: List<DownloadItem>, isRetry: Boolean): DownloadResult {
        val finished = mutableSetOf<Long>()
        val failed = mutableListOf<DownloadItem>()
        for (item in items.filterIsInstance<RegionDownload>()) {
            val stored = runCatching { download(item) }.onFailure { timber.log.Timber.w(it, "Offline area %s failed", item) }
            withContext(Dispatchers.IO) {
                database.openHelper.writableDatabase.execSQL(
                    "UPDATE RegionContent SET is_complete = ?, is_failed = ? WHERE region_id = ? AND kind = 'tiles' AND key = ?",
                    arrayOf(if (stored.isSuccess) 1 else 0, if (stored.isSuccess) 0 else 1, item.regionId, item.styleId),
                )
            }
            if (stored.isSuccess) finished += item.regionId else failed += item
        }
        return DownloadResult(finished, failed)
    }

    /** Stores every tile of the area at the offline zoom levels (up to the map's own maximum). */
    private suspend fun download(item: RegionDownload) {
        val region = regions.getRegion(item.regionId) ?: return
        val style = styles.getUserFlow().value.first { it.id == item.styleId }
        val template = requireNotNull(style.url) { "map ${style.id} has no tile URL" }
        val version = styles.getStoredValue(style.id) ?: "no version"
        val zooms = ZOOM_LEVELS.first..minOf(ZOOM_LEVELS.last, style.maxZoom?.toInt() ?: ZOOM_LEVELS.last)
        val tiles = zooms.flatMap { z ->
            val (left, top) = tileOf(region.latNorth, region.longWest, z)
            val (right, bottom) = tileOf(region.latSouth, region.longEast, z)
            (left..right).flatMap { x -> (top..bottom).map { y -> Triple(z, x, y) } }
        }
        status = DownloadStatus(0, tiles.size)
        val db = database.openHelper.writableDatabase
        var bytes = 0L
        tiles.forEachIndexed { index, (z, x, y) ->
            val url = template.replace("{z}", "$z").replace("{x}", "$x").replace("{y}", "$y")
            val body = styles.fetchByteArray(url).getOrThrow()
            bytes += body.size
            withContext(Dispatchers.IO) {
                File(context.filesDir, "offline_tiles/${style.id}/$z/$x/$y").apply { parentFile!!.mkdirs() }.writeBytes(body)
                database.runInTransaction {
                    db.execSQL(
                        "INSERT OR IGNORE INTO Tile (z, z_max, x, y, source, version, url, is_available, is_up_to_date) VALUES (?, ?, ?, ?, ?, ?, ?, 1, 1)",
                        arrayOf(z, z, x, y, style.id, version, url),
                    )
                    db.execSQL(
                        "UPDATE Tile SET version = ?, url = ?, is_available = 1, is_up_to_date = 1, download_failed = 0 WHERE z = ? AND z_max = ? AND x = ? AND y = ? AND source = ?",
                        arrayOf(version, url, z, z, x, y, style.id),
                    )
                    db.execSQL(
                        "INSERT OR IGNORE INTO RegionTile (region_id, tile_id) SELECT ?, id FROM Tile WHERE z = ? AND z_max = ? AND x = ? AND y = ? AND source = ?",
                        arrayOf(item.regionId, z, z, x, y, style.id),
                    )
                    db.execSQL(
                        "UPDATE RegionContent SET done_bytes = ?, total_bytes = ? WHERE region_id = ? AND kind = 'tiles' AND key = ?",
                        arrayOf(bytes, bytes * tiles.size / (index + 1), item.regionId, item.styleId),
                    )
                }
            }
            status = DownloadStatus(index + 1, tiles.size)
        }
    }

    companion object {
        /** The zoom levels an offline area holds (assumed: no file of the tree names them). */
        val ZOOM_LEVELS = 8..12

        /** The slippy-map tile (x, y) at zoom [z] that holds the point. */
        fun tileOf(latitude: Double, longitude: Double, z: Int): Pair<Int, Int> {
            val n = 1 shl z
            val x = floor((longitude + 180) / 360 * n).toInt().coerceIn(0, n - 1)
            val rad = Math.toRadians(latitude)
            val y = floor((1 - ln(tan(rad) + 1 / kotlin.math.cos(rad)) / PI) / 2 * n).toInt().coerceIn(0, n - 1)
            return x to y
        }
    }
}

/** Whether the app is in the foreground: the process lifecycle is at least started. */
class ProcessForegroundProvider : AppForegroundProvider {
    override fun values() = androidx.lifecycle.ProcessLifecycleOwner.get().lifecycle.currentStateFlow
        .let { states -> kotlinx.coroutines.flow.flow { states.collect { emit(it.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) } } }
}
