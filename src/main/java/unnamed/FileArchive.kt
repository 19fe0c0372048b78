/*
 * Private subclass passing location, destination, dbName and version unchanged to ArchiveSource.
 */
package unnamed

import java.io.File

private class FileArchive(
    location: File,
    destination: File,
    dbName: String,
    version: Int
) : ArchiveSource(location, destination, dbName, version)
