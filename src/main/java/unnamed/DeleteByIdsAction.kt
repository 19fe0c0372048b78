package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Runs sql, whose placeholders the DAO appended one per id, with the ids bound in list order
 * from parameter 1. The DAOs use it for their `DELETE ... WHERE id IN (...)` statements.
 */
class DeleteByIdsAction(
    val sql: String,
    val ids: List<*>,
    val kind: Int,
) : (SQLiteConnection) -> Unit {
    override fun invoke(connection: SQLiteConnection) {
        val statement = connection.prepare(sql)
        try {
            var index = 1
            for (id in ids) {
                statement.bindLong(index, (id as Number).toLong())
                index++
            }
            statement.step()
        } finally {
            statement.close()
        }
    }
}
