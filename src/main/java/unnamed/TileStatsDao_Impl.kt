/*
 * Turns the RegionContent table into a live per-region summary. Each time Room's invalidation
 * tracker reports a change to that table, the query is run again and one RegionDownloadState per
 * region is emitted. The query and cursor reads run on Dispatchers.IO because of flowOn.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Room implementation of TileStatsDao for OfflineTilesDatabase; it holds the database for the queries.
 */
class TileStatsDao_Impl(private val __db: RoomDatabase) : TileStatsDao {
    override fun observeAll(): Flow<List<RegionDownloadState>> =
        __db.invalidationTracker.createFlow("RegionContent").map {
            // Grouping by region_id gives one row per region, so a region with no rows is left
            // out. SUM(is_complete = 0) counts the region's unfinished rows. For a region with
            // three rows, one complete and one failed, status is 2 and errorCode is 1.
            __db.query(SimpleSQLiteQuery(
                "SELECT region_id, SUM(is_complete = 0), SUM(is_failed) FROM RegionContent GROUP BY region_id",
            )).use { cursor ->
                List(cursor.count) { cursor.moveToNext(); RegionDownloadState(cursor.getLong(0), cursor.getInt(1), cursor.getInt(2)) }
            }
        }.flowOn(Dispatchers.IO)
}
