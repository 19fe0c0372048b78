package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * UserActivityDao.updateSyncState's block: stores syncState's identifier on the UserActivity row
 * whose id is id.
 */
class SyncStateUpdateAction(
    val dao: UserActivityDao,
    val syncState: SyncState,
    val id: Long,
    val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("UPDATE UserActivity SET syncState = ? WHERE id = ?")
        try {
            statement.bindLong(1, syncState.identifier.toLong())
            statement.bindLong(2, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
