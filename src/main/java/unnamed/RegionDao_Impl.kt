package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

/**
 * Room implementation of RegionDao for OfflineTilesDatabase; it holds the database for the queries.
 */
class RegionDao_Impl(private val __db: RoomDatabase) : RegionDao {
    // The query is the tree's: DatabaseTransaction's branch 4 ("SELECT * FROM region WHERE id = ?").
    override suspend fun getRegion(id: Long): Region? =
        performSuspending(__db, true, false) { connection -> DatabaseTransaction(4.toByte(), id).invoke(connection) as Region? }
}
