/*
 * Wraps blocking helpers for offline map tile files, kept in a LocalFileStore, in suspend
 * functions. Most operations run on the single-thread scope, so they do not overlap each other.
 * uploadItems and the final step of writeStream use the unrestricted IO dispatcher, and
 * resolveFile is a plain synchronous lookup.
 */
package unnamed

import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class OfflineMapStore(val storage: LocalFileStore) : MapFileStore {
    // IO dispatcher limited to one thread so file operations run one at a time
    val scope = Dispatchers.IO.limitedParallelism(1)

    /**
     * Runs on plain Dispatchers.IO, so uploads can overlap with the operations on the
     * single-thread scope.
     */
    override suspend fun uploadItems(items: List<TileEntity>): List<TileEntity> =
        withContext(Dispatchers.IO) {
            uploadItemsBlock(items)
        }

    override suspend fun syncItems(item: TileEntity) {
        withContext(scope) { syncItemsBlock(item) }
    }

    override suspend fun exportItems(items: List<TileEntity>) {
        withContext(scope) { exportItemsBlock(items) }
    }

    override suspend fun fetchStatus(): List<TileEntity> =
        withContext(scope) { fetchStatusBlock() }

    override suspend fun saveFileTo(item: TileEntity, dest: File) {
        withContext(scope) { saveFileBlock(item, dest) }
    }

    override suspend fun writeStream(item: TileEntity, input: InputStream): File {
        val temp = storage.delete()
        val dest = withContext(scope) { copyStreamTo(temp, item) }
        try {
            // If finishing the write throws, the destination file is deleted before the exception
            // is rethrown, so a partly written file is not left behind.
            withContext(Dispatchers.IO) { finishWrite(dest, input) }
        } catch (e: Exception) {
            dest.delete()
            throw e
        }
        return dest
    }

    override suspend fun readFile(file: File) {
        withContext(scope) { readFileBlock(file) }
    }

    override fun resolveFile(
        location: TileCoordinates,
        node: String,
    ): File? {
        val nodeDir = File(storage.file, node)
            .takeIf { it.exists() } ?: return null

        // Tiles are named z_x_y.mbtiles inside the node directory; for example, z=12, x=2200,
        // y=1400 gives 12_2200_1400.mbtiles, and a missing directory or file yields null.
        val mbTilesFile = File(nodeDir, "${location.z}_${location.x}_${location.y}.mbtiles")
        return mbTilesFile.takeIf { it.exists() }
    }

    override suspend fun cleanupCache() {
        val cacheDir = storage.delete()
        withContext(scope) { cleanupCacheBlock(cacheDir) }
    }
}
