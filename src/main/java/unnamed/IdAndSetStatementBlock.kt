package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Runs sql with id bound at parameter 1 and the ids of the set bound from 2 in iteration order.
 * TourDetailDao.deletePoints builds the statement with one placeholder per set element.
 */
class IdAndSetStatementBlock(
    val sql: String,
    val id: Long,
    val ids: Set<*>,
    val kind: Byte,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            statement.bindLong(1, id)
            var index = 2
            for (element in ids) {
                statement.bindLong(index, (element as Number).toLong())
                index++
            }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
