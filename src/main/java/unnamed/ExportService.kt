// Written from its implementation (LogExporter): the log export, a zip of the app's logs, database copies, file sets
// and summary for a level, under a tag.
package unnamed

import java.io.File

interface ExportService {
    suspend fun exportArchive(request: ExportRequest2, tag: String): Result<File>
}
