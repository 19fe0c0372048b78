package unnamed

import kotlinx.coroutines.flow.StateFlow

interface OfflineMapManager {
    /**
     * Thrown by moveMaps. It carries both byte counts so callers can show the shortfall.
     */
    class OfflineStorageException(
        val requiredBytes: Long,
        val availableBytes: Long,
    ) : IllegalStateException("Moving offline maps needs $requiredBytes bytes, only $availableBytes available")

    /**
     * The current target storage location.
     */
    val storage: StateFlow<OfflineMapStorage?>

    val progress: StateFlow<PmtilesImportProgress?>

    val state: StateFlow<OfflineMapManagerState>

    /**
     * Request the manager to move the maps to another storage location.
     *
     * A lack of space on the target storage is reported with [OfflineStorageException].
     */
    suspend fun moveMaps()

    /**
     * Request to delete all maps on the current storage.
     */
    suspend fun deleteMaps()
}
