package unnamed

import androidx.sqlite.SQLiteConnection

interface ItemLoader {
    /**
     * Opens a SQLiteConnection for the given project directory path.
     */
    fun load(projectDir: String): SQLiteConnection
}
