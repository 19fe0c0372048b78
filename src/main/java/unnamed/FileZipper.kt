// Written from its caller (SnapshotCollector zips the log export's assembled files through LogExporter.zipper): the
// files, folders with what they hold, into one zip whose comment is the export's tag.
package unnamed

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class FileZipper {
    fun zip(archive: File, files: List<File>, tag: String): Result<File> = runCatching {
        ZipOutputStream(archive.outputStream().buffered()).use { zip ->
            zip.setComment(tag)
            for (top in files) {
                top.walkTopDown().filter { it.isFile }.forEach { file ->
                    zip.putNextEntry(ZipEntry(file.relativeTo(top.parentFile!!).invariantSeparatorsPath))
                    file.inputStream().use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
        }
        archive
    }
}
