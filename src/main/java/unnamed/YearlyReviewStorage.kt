/*
 * Stores each year's list of YearlyReviewModel as a protobuf file named after the year under
 * filesDir/yearlyReview. Load, save, clear and delete each hold the same Mutex for their whole
 * file access, so they never overlap within one instance. Save, clear and delete increment
 * changes. Results come back as Result values, and load and save rethrow CancellationException
 * instead of wrapping it.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import com.brinefen.tour.feature.yearlyReview.data.BitmapSerializer
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import kotlinx.serialization.protobuf.ProtoBuf
import timber.log.Timber

class YearlyReviewStorage(context: Context, @JvmField val store: TourScope) {
    @JvmField
    val directory = File(context.filesDir, "yearlyReview")

    @JvmField
    val mutex = Mutex()

    /** Counts the saves and removals, so that readers of the stored years see each change. */
    @JvmField
    val changes = kotlinx.coroutines.flow.MutableStateFlow(0)

    /** The pages' @Contextual bitmaps (cover, popular activity, top photos) are written by BitmapSerializer. */
    private val protoBuf = ProtoBuf { serializersModule = SerializersModule { contextual(Bitmap::class, BitmapSerializer) } }

    /**
     * A save failure is only logged as a warning and dropped, but cancellation still propagates
     * because saveReview rethrows it.
     */
    suspend fun saveReviewSafely(year: Int, models: List<YearlyReviewModel>) {
        saveReview(year, models).onFailure {
            Timber.Forest.w(it, "Failed to save yearly review models")
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadReview(year: Int): Result<List<YearlyReviewModel>> = runCatching {
        mutex.lock()
        try {
            val file = File(directory, year.toString())
            // A missing file returns a NotFoundException failure directly from loadReview,
            // bypassing onFailure, and the finally block still releases the mutex.
            file.takeIf { it.exists() } ?: return Result.failure(NotFoundException())
            io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(FileInputStream(file), file).use { inputStream ->
                protoBuf.decodeFromByteArray(
                    ListSerializer(YearlyReviewModel.serializer()),
                    inputStream.readBytes()
                )
            }
        } finally {
            mutex.unlock()
        }
    }.onFailure { if (it is CancellationException) throw it }

    suspend fun saveReview(year: Int, models: List<YearlyReviewModel>): Result<Unit> = runCatching<Unit> {
        mutex.lock()
        try {
            // Creates the directory on first save. If that fails, the error shows up when
            // FileOutputStream cannot open the file.
            directory.mkdirs()
            val file = File(directory, year.toString())
            io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(FileOutputStream(file), file).use { outputStream ->
                outputStream.write(protoBuf.encodeToByteArray(ListSerializer(YearlyReviewModel.serializer()), models))
            }
            // Incremented only after the write succeeds; an exception skips it.
            changes.value++
        } finally {
            mutex.unlock()
        }
    }.onFailure { if (it is CancellationException) throw it }

    suspend fun clearAll(): Result<Unit> = runCatching {
        mutex.lock()
        try {
            // A failed delete is recorded by file name and the loop carries on. A null listFiles
            // result, such as for a missing directory, deletes nothing.
            val errors = buildList {
                directory.listFiles()?.forEach { file ->
                    if (!file.delete()) {
                        add("Unable to delete ${file.name}")
                    }
                }
            }
            // changes is bumped even when some deletes failed, before the error is raised.
            changes.value++
            if (errors.isNotEmpty()) {
                error("Failed to delete all yearly review files: ${errors.joinToString()}")
            }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun deleteReview(year: Int): Result<Unit> = runCatching {
        mutex.lock()
        try {
            File(directory, year.toString()).also { file ->
                if (file.exists() && !file.delete()) {
                    error("Unable to delete $year")
                }
            }
            changes.value++
        } finally {
            mutex.unlock()
        }
    }
}
