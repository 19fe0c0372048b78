package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Runs sql with the ids bound at 1..size and the sync state, as text, at size + 1
 * (TourDetailDao.upsertPoints).
 */
class ListDeleteBlock(
    val sql: String,
    val ids: List<*>,
    val size: Int,
    val dao: TourDetailDao,
    val tourExtras: TourExtras,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            var index = 1
            for (id in ids) {
                statement.bindLong(index, (id as Number).toLong())
                index++
            }
            statement.bindText(size + 1, TourDetailConverters.syncStatToString(tourExtras))
            statement.step()
        } finally {
            statement.close()
        }
    }
}
