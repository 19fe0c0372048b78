/*
 * IOException whose message is the file, then " -> other" and ": reason" when given, for example
 * "a.txt -> b.txt: exists".
 */
package unnamed

import java.io.File
import java.io.IOException

open class FileOperationException(
    file: File,
    other: File? = null,
    reason: String? = null,
) : IOException(
    StringBuilder(file.toString()).run {
        if (other != null) {
            append(" -> ").append(other)
        }
        if (reason != null) {
            append(": ").append(reason)
        }
        toString()
    }
)
