/*
 * Named snapshot holding a list of files, as a FileSnapshot value.
 */
package unnamed

data class FilesSnapshot(val name: String, val content: List<java.io.File>) : FileSnapshot
