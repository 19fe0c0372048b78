/*
 * Keeps track point lists per Long key in files named after the key, in a permanent folder under
 * filesDir or a temporary one under cacheDir. Saving picks the folder from the permanent flag, and
 * observe, store, evict and clearExpired pass straight to the ComponentCache base. Reads take the
 * permanent file when it exists, else the temporary one. File bytes are decoded as JSON or as
 * ByteFormat depending on the first byte. Only the permanent folder is exported for tour insights.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

internal class UserActivityTrackPointStore(
    directories: CaptureSessionBase,
) : ComponentCache<Long, List<TrackPoint>>(2),
    TrackPointStorage,
    FileExportSource {
    private val primaryDir = File(directories.filesDir as File, "userActivityTrackPoints")
    private val fallbackDir = File(directories.cacheDir as File, "userActivityTrackPoints")
    private val json =
        Json {
        }

    override suspend fun saveTrackPoints(
        key: Long,
        data: List<TrackPoint>,
        permanent: Boolean,
    ): Result<Unit> =
        saveAndEmit(
            key,
            data,
            if (permanent) SourceInfo.Permanent else SourceInfo.Temporary,
        )

    override fun observeTrackPoints(key: Long): Flow<List<TrackPoint>> = observeItem(key)

    override suspend fun storeTrackPoints(key: Long) = storeEntry(key)

    /**
     * Runs resetValue on secondaryDispatcher rather than the caller's context.
     */
    override suspend fun resetTrackPoints(key: Long) =
        withContext(secondaryDispatcher) {
            resetValue(key)
        }

    override suspend fun removeTrackPoints(
        key: Long,
    ) = withContext(secondaryDispatcher) {
        resetValue(key)
    }

    override suspend fun evictTrackPointsBetween(
        fromKey: Long,
        toKey: Long,
    ) = evictBetween(fromKey, toKey)

    override suspend fun clearExpiredTrackPoints(key: Long) = clearExpired(key)

    // Like runCatching, but lets coroutine cancellation propagate.
    override suspend fun readTrackPoints(key: Long): Result<List<TrackPoint>> =
        try {
            Result.success(
                withContext(secondaryDispatcher) {
                    // Passing null lets fileFor prefer the permanent file; a file that is not
                    // there yields an empty list, not a failure.
                    val file = fileFor(key, null)
                    if (file != null && file.exists()) {
                        file.inputStream().use { readEntries(it) }
                    } else {
                        emptyList()
                    }
                },
            )
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            Result.failure(e)
        }

    override suspend fun exportFiles(scope: ExportRequest2): List<FilesSnapshot> =
        when (scope) {
            // Tours export takes no files from this store.
            ExportRequest2.Tours -> emptyList()
            ExportRequest2.TourInsights ->
                listOf(
                    FilesSnapshot(
                        "userActivityPointStore",
                        primaryDir.listFiles()?.toList().orEmpty(),
                    ),
                )
        }

    override fun fileFor(
        key: Long,
        option: SourceInfo?,
    ): File? {
        val permanentDir = primaryDir
        val cacheDir = fallbackDir

        return when (option) {
            // For key 42, filesDir/userActivityTrackPoints/42.json is used if it exists, else the
            // cacheDir path, even when that file is also absent.
            null -> {
                val perm = File(permanentDir, fileNameFor(key))
                val cache = File(cacheDir, fileNameFor(key))
                if (perm.exists()) perm else cache
            }

            SourceInfo.Permanent -> File(permanentDir, fileNameFor(key))
            SourceInfo.Temporary -> File(cacheDir, fileNameFor(key))
        }
    }

    private fun fileNameFor(key: Long): String = "$key.json"

    // Entries starting with '[' are JSON; anything else is the binary format.
    override fun readEntries(
        stream: FileInputStream,
    ): List<TrackPoint> {
        val bytes = stream.readBytes()
        // An empty file reads as no points instead of a decode error.
        if (bytes.isEmpty()) return emptyList()

        return if (bytes[0] == '['.code.toByte()) {
            val content = bytes.toString(Charsets.UTF_8)
            json
                .decodeFromString(ListSerializer(TrackPointDto.serializer()), content)
                .map { it.toTrackPoint() }
        } else {
            // Both branches decode the same TrackPointDto list and map each entry to a TrackPoint.
            ByteFormat.Default
                .decode(ListSerializer(TrackPointDto.serializer()), bytes)
                .map { it.toTrackPoint() }
        }
    }
}
