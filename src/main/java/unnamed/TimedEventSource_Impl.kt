// Written from its callers (TourenDatabase_Impl's geoObjectSyncActivityRefDao; ActivityGeoObjectRelationsWorker reads the row)
// and the tree's adapters of the table. The row's writer is PhotoListProvider (excluded), through setListener.
package unnamed

import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending

/**
 * Room implementation of TimedEventSource, TourenDatabase's DAO of the UserActivityGeoObjectSync table.
 */
class TimedEventSource_Impl(private val __db: RoomDatabase) : TimedEventSource {
    // The table's plain INSERT (TableInsertAdapter 21) and UPDATE (EntityUpdateAdapter 18): the pair Room writes for an upsert.
    private val __upsertAdapterOfUserActivityGeoObjectSyncEntity = EntityUpsertAdapter<Any?>(
        TableInsertAdapter(this, 21),
        EntityUpdateAdapter(this, 18),
    )

    override suspend fun getRateLimit(userActivityId: Long): UserActivityGeoObjectSyncEntity? {
        val _sql = "SELECT * FROM UserActivityGeoObjectSync WHERE userActivityId = ?"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, userActivityId)
                val _columnIndexOfUserActivityId = getColumnIndexOrThrow(_stmt, "userActivityId")
                val _columnIndexOfLastGeoObjectSync = getColumnIndexOrThrow(_stmt, "lastGeoObjectSync")
                val _columnIndexOfRetryAfterTimestamp = getColumnIndexOrThrow(_stmt, "retryAfterTimestamp")
                if (_stmt.step()) {
                    UserActivityGeoObjectSyncEntity(
                        _stmt.getLong(_columnIndexOfUserActivityId),
                        if (_stmt.isNull(_columnIndexOfLastGeoObjectSync)) null else _stmt.getLong(_columnIndexOfLastGeoObjectSync),
                        if (_stmt.isNull(_columnIndexOfRetryAfterTimestamp)) null else _stmt.getLong(_columnIndexOfRetryAfterTimestamp),
                    )
                } else {
                    null
                }
            } finally {
                _stmt.close()
            }
        }
    }

    /** Inserts the activity's row, or updates it where one with its userActivityId stands. */
    override fun setListener(p0: UserActivityGeoObjectSyncEntity) {
        performBlocking(__db, false, true) { _connection ->
            __upsertAdapterOfUserActivityGeoObjectSyncEntity.upsert(_connection, p0)
        }
    }
}
