// Written from its caller (LogExporter.copyDatabases copies each into the export's databases folder as NAME.sqlite):
// a database file handed to the log export.
package unnamed

import java.io.File

data class DatabaseSnapshot(val name: String, val file: File)
