/*
 * An exception carrying a file, an optional second file and message.
 */
package unnamed

import java.io.File

class FileTarget(file: File, other: File? = null, message: String? = null) :
    FileOperationException(file, other, message)
