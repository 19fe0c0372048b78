/*
 * Stores each auto-cut notice as its own JSON file, named after its Long id, in an
 * "auto_cut_notices" folder under the session's base directory. The store builds on
 * ComponentCache, and getNotice hands off to the inherited read. readEntries and writeEntries
 * convert between AutoCutNotice and the serializable AutoCutNoticeRecord.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromStream
import kotlinx.serialization.json.encodeToStream

public class AutoCutNoticeStore(appCtx: CaptureSessionBase) : ComponentCache<Long, AutoCutNotice>(3), AutoCutNoticeSource {

    private val directory = File(appCtx.baseDir as File, "auto_cut_notices")
    /**
     * ignoreUnknownKeys lets files that hold extra fields still decode. encodeDefaults writes
     * every field, even one that equals its default.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        encodeDefaults = true
    }

    override suspend fun getNotice(id: Long): AutoCutNotice? = read(id)

    override fun fileFor(key: Long, request: CacheRequest): File = File(directory, "$key.json")

    override fun readEntries(stream: FileInputStream): AutoCutNotice {
        val record = json.decodeFromStream<AutoCutNoticeRecord>(stream)
        // activityEnd comes back with zero nanoseconds, so only whole seconds survive a round
        // trip.
        return AutoCutNotice(
            activityEnd = Instant.fromEpochSeconds(record.activityEnd, 0L),
            removedDistance = record.removedDistanceMeters,
            removedDuration = record.removedDurationSeconds.toDuration(DurationUnit.SECONDS),
            isDismissed = record.isDismissed,
        )
    }

    override fun writeEntries(stream: FileOutputStream, value: AutoCutNotice) {
        // Both conversions keep whole seconds only. For example, a removedDuration of 90.7 s is
        // stored as 90.
        val record = AutoCutNoticeRecord(
            activityEnd = value.activityEnd.epochSeconds,
            removedDistanceMeters = value.removedDistance,
            removedDurationSeconds = value.removedDuration.toLong(DurationUnit.SECONDS),
            isDismissed = value.isDismissed,
        )
        json.encodeToStream(record, stream)
    }
}
