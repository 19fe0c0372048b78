/*
 * Persists values to per-key files chosen by a subclass's fileFor, mirrors saved values in a
 * MemoryCache and publishes each saved key on the changes flow. Writes and key processing run on
 * an IO dispatcher limited to one thread, so they never overlap. Loads use that same dispatcher or
 * a wider one. Each suspend operation wraps its outcome in a Result, turning errors into
 * Result.failure while letting cancellation propagate. observe builds a flow for one key on top of
 * the change stream, and memory-pressure callbacks empty the in-memory cache.
 */
package unnamed

import android.content.ComponentCallbacks2
import android.content.res.Configuration
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer

/**
 * File-backed store with an in-memory cache and a stream of saved keys.
 */
@Suppress("UNCHECKED_CAST")
abstract class ComponentCache(parallelism: Int = 1, cacheSize: Int = 8) : ComponentCallbacks2 {
    // Single-threaded dispatcher for writes and other serialized work.
    val serialDispatcher: CoroutineDispatcher = Dispatchers.IO.limitedParallelism(1)

    // Used by load; shares the serial dispatcher unless more parallelism is requested.
    val loadDispatcher: CoroutineDispatcher =
        if (parallelism > 1) Dispatchers.IO.limitedParallelism(parallelism) else serialDispatcher

    val memoryCache: MemoryCache = MemoryCache(cacheSize, this)

    // Emits the key of every saved value.
    val changes: MutableSharedFlow<Any?> = MutableSharedFlow(extraBufferCapacity = 64)

    /**
     * Runs the ScopedTask on the serial dispatcher, so it is ordered with saves; the task's own
     * result is discarded and only success or failure is reported.
     */
    open suspend fun processKey(key: Long?): Result<Unit> {
        return try {
            withContext(serialDispatcher, ScopedTask(this, key, null, 12) as suspend CoroutineScope.() -> Any?)
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                // Rethrown so that cancelling the caller still cancels it, rather than being
                // reported as an ordinary failure.
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * Returns whatever the ContextTask produces, wrapped in success.
     */
    open suspend fun load(key: Any?): Result<Any?> {
        return try {
            Result.success(
                withContext(loadDispatcher, ContextTask(this, key, null, 8) as suspend CoroutineScope.() -> Any?)
            )
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    /**
     * Same pattern as processKey, but the RangeTask receives both keys.
     */
    open suspend fun processKeys(first: Long?, second: Long?): Result<Unit> {
        return try {
            withContext(
                serialDispatcher,
                RangeTask(1, null, this, first, second) as suspend CoroutineScope.() -> Any?
            )
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    open suspend fun save(key: Any?, value: Any?, options: StoreOptions): Result<Unit> {
        return try {
            // fileFor runs on the caller's thread before the dispatcher switch, so an exception
            // from it also ends up in Result.failure.
            val file = fileFor(key, options)
            withContext(
                serialDispatcher,
                FileWriteTask(file, this, value, null) as suspend CoroutineScope.() -> Any?
            )
            // Reached only after the write returns; if the write throws, the cache keeps its old
            // value and no key is emitted.
            memoryCache.put(key, value)
            changes.emit(key)
            Result.success(Unit)
        } catch (e: Throwable) {
            if (e is CancellationException) {
                throw e
            }
            Result.failure(e)
        }
    }

    open fun sizeOf(key: Any, value: Any): Int {
        return 1
    }

    final override fun onConfigurationChanged(newConfig: Configuration) {}

    final override fun onLowMemory() {
        memoryCache.evictAll()
    }

    // 15 = running critical, 10 = running low, 40 and above = app in background.
    final override fun onTrimMemory(level: Int) {
        if (level == 15 || level == 10 || level >= 40) {
            // Other levels, such as 5 or 20, fall through and keep the cached entries.
            memoryCache.evictAll()
        }
    }

    fun observe(key: Long?): Flow<Any?> {
        val matching = KeyMatchFlow(changes, key, 3)
        val start = ScopedTask(key, null, 13)
        val withStart = StartingFlow(matching, start)
        // The start task comes before the keyed change stream, and the loading stage reads through
        // this cache; the final wrapping receives the serial dispatcher.
        return xr6.b(oz3.h(LoadingFlow(withStart, this, key, 0)), serialDispatcher)
    }

    open fun read(stream: FileInputStream): Any {
        val bytes = stream.readBytes()
        // A zero-length file reads as an empty list instead of failing deserialization.
        if (bytes.isEmpty()) {
            return emptyList<LocationPoint>()
        }
        val stored = eqe.b.a(ListSerializer(StoredLocation.serializer()), bytes) as Iterable<StoredLocation>
        return stored.map { entry -> LocationPoint(entry.first, entry.second) }
    }

    @Throws(IOException::class)
    open fun write(stream: FileOutputStream, value: Any?) {
        // Only the List type is checked here; an element that is not a TrackPoint fails inside the
        // map.
        val points = value as List<TrackPoint>
        val stored = points.map { point -> toStoredTrackPoint(point) }
        stream.write(eqe.b.b(ListSerializer(StoredTrackPoint.serializer()), stored))
    }

    abstract fun fileFor(key: Any?, options: StoreOptions): File
}
