package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * TourDetailDao.updateSyncState(id, otherId, state): the tour_detail row with id takes otherId as
 * its id and the given sync state (the local tour id replaced by the remote one).
 */
class SyncStateUpdater(
    val otherId: Long,
    val dao: TourDetailDao,
    val tourExtras: TourExtras,
    val id: Long,
    val kind: Byte,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE tour_detail SET id = ?, tourSyncStat = ? WHERE id = ?")
        try {
            statement.bindLong(1, otherId)
            statement.bindText(2, TourDetailConverters.syncStatToString(tourExtras))
            statement.bindLong(3, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
