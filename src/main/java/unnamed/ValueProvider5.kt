/*
 * Functional interface whose single method supplies a SupportSQLiteOpenHelper on demand.
 */
package unnamed

fun interface ValueProvider5 {
    fun provide(): androidx.sqlite.db.SupportSQLiteOpenHelper
}
