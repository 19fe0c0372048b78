/*
 * Declares the operations on map tile files: moving them between TileEntity records, local Files
 * and input streams, plus a cache cleanup.
 */
package unnamed

import java.io.File
import java.io.InputStream

interface MapFileStore {
    suspend fun uploadItems(uiStates: List<*>): Any?
    suspend fun syncItems(file: TileEntity): Any?
    suspend fun exportItems(uiStates: List<*>): Any?
    suspend fun fetchStatus(): Any?
    suspend fun saveFileTo(file: TileEntity, destination: File): File?
    suspend fun writeStream(file: TileEntity, stream: InputStream): Result<TileEntity>
    suspend fun readFile(file: File): Result<Unit>
    /**
     * The only non-suspending member, so it can be called outside a coroutine.
     */
    fun resolveFile(coordinates: TileCoordinates, key: String): File
    suspend fun cleanupCache(): Result<Unit>
}
