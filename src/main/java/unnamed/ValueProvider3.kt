package unnamed

import androidx.sqlite.SQLiteConnection

/**
 * Declared as a fun interface, so a lambda returning a SQLiteConnection can implement it.
 */
fun interface ValueProvider3 {
    fun provide(): SQLiteConnection
}
