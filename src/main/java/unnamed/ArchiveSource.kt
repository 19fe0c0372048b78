/*
 * An abstract base holding two files, a database name and a version as read-only properties.
 */
package unnamed

import java.io.File

abstract class ArchiveSource(val location: File, val destination: File, val dbName: String, val version: Int)
