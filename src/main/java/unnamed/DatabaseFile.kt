package unnamed

import java.io.File

/**
 * A database file for a debug export, with the name it is shown under.
 */
data class DatabaseFile(val file: File, val displayName: String)
