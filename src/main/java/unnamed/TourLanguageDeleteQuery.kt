package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * TourDetailDao.deleteStatistics(id): removes the tour_detail_language row of the tour id, the
 * row that uploadStatistics writes.
 */
class TourLanguageDeleteQuery(
    val kind: Byte,
    val id: Long,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare("DELETE FROM tour_detail_language WHERE tourId = ?")
        try {
            statement.bindLong(1, id)
            statement.step()
        } finally {
            statement.close()
        }
    }
}
