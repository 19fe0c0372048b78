/*
 * Exposes a file handle and a suspending delete for locally stored data.
 */
package unnamed

import java.io.File

interface LocalFileStore {
    suspend fun delete()

    fun getFile(): File
}
