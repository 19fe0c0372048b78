/*
 * Keeps one backup file per activity, named "<id>.track-backup", in a directory taken from the
 * lazy `fourth` slot, and reads, appends, cuts and deletes those files through TrackBackupFile.
 * Cutting writes a filtered copy to a temp file whose id is Long.MIN_VALUE and then moves it onto
 * the activity's file, so clearTempBackup removes a leftover from an interrupted cut. The untyped
 * slots `second`, `third` and `fourth` must hold the cast types before any method that reads them
 * runs, or the casts throw.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.SparseArray
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import androidx.viewpager2.widget.ViewPager2
import androidx.work.impl.WorkDatabase_Impl
import com.google.android.gms.common.internal.Preconditions
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.io.File
import java.io.FileNotFoundException
import java.io.Serializable
import java.util.Arrays
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

/**
 * The track backups: one "<id>.track-backup" file per activity (second slot: the active tracking,
 * third: the stored backups, fourth: the backup directory).
 */
class TrackStore : TrackBackupRepository {
    public constructor() {}

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    /**
     * Deletes the backup on the IO dispatcher only when the activity's trackingId equals the
     * current active tracking's; if no tracking is active, that id is compared with null. Returns
     * false on a mismatch, else the result of delete.
     */
    public suspend fun checkAndMatch(
        recorded : RecordedActivity
    ): Any {
        val id = recorded.id
        val trackingId = recorded.trackingId
        // first() suspends until the current-tracking flow emits a value.
        val active = (second as ActiveTrackingStore).current().first()
        if (trackingId != active?.trackingId) {
            return false
        }
        return withContext(Dispatchers.IO) {
            getBackupFile(id).delete()
        }
    }

    public suspend fun runInBackground(
        l: Long,
        activity: TrackedActivity,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        cutBackup(l, activity)
    }

    public fun getExistingBackup(l: Long): File?
        = getBackupFile(l = l).takeIf { it.exists() }

    /**
     * For example, l = 42 gives "42.track-backup" inside the lazily resolved directory.
     */
    public fun getBackupFile(
        l: Long,
    ): File
        =  File(
            (fourth as Lazy<File>).value,
            String.format("%s%s", l, ".track-backup"),
        )


    // Rewrites the backup of an activity so that it only keeps the points inside the activity's time range.
    public suspend fun cutBackup(
        activityId: Long, activity: TrackedActivity,
    ): Result<Unit> {
        val result = runCatching {
            if (!getBackupFile(l = activityId).exists()) {
                Timber.Forest.d("No track_backup to cut for activity $activityId")
                return@runCatching
            }
            val trackPoints = activity.trackPoints
            if (trackPoints == null || trackPoints.isEmpty()) {
                Timber.Forest.d("No track points to cut track_backup of activity $activityId to")
                return@runCatching
            }
            // The first and last points are taken as the time bounds, so the points are expected
            // to be ordered by timestamp.
            val start = trackPoints.first().timestamp
            val end = trackPoints.last().timestamp
            val backup = TrackBackupFile(getBackupFile(activityId)).readContents().getOrThrow()
            val stored = (third as TrackBackupSource).loadBackup(activityId)
            // Points from the stored backup win over those in the file; header and metadata still
            // come from the file.
            val backupPoints = if (stored != null) stored.points else backup.points
            val tempFile = getBackupFile(Long.MIN_VALUE)
            // A temp file left by an earlier cut is removed first, so the new copy starts empty.
            if (tempFile.exists() && !tempFile.delete()) {
                throw IllegalStateException("Unable to clear temp track_backup of a previous cut")
            }
            val writer = TrackBackupFile(getBackupFile(Long.MIN_VALUE))
            val header = backup.header
            if (header != null) {
                writer.writeHeader(header).getOrThrow()
            }
            val metadata = backup.metadata
            if (metadata != null) {
                writer.writeMetadata(metadata).getOrThrow()
            }
            // The bounds are inclusive: with points from 100 to 500, backup points at 100 and 500
            // are kept and one at 501 is dropped.
            writer.writePoints(backupPoints.filter { start <= it.timestamp && it.timestamp <= end }).getOrThrow()
            writer.moveTo(activityId).getOrThrow()
            // If the temp file still exists after moveTo, the move is treated as failed and the
            // temp file is removed.
            if (tempFile.exists()) {
                tempFile.delete()
                throw IllegalStateException("Unable to move temp track_backup onto activity $activityId")
            }
        }
        // Failures are logged and returned in the Result instead of being thrown.
        val error = result.exceptionOrNull()
        if (error != null) {
            Timber.Forest.w(error, "Unable to cut track_backup of activity $activityId")
        }
        return result
    }

    public suspend fun clearTempBackup(): Any = withContext(Dispatchers.IO) {
        getBackupFile(Long.MIN_VALUE).delete()
    }

    public suspend fun readTrackpoints(
        l: Long,
    ): Serializable? {
        val o = readBackup(l = l)
        val e = o.exceptionOrNull()
        if (e == null) {
            // On success the backup is turned into trackpoints; any read error leads to null
            // below.
            return o.getOrThrow().toTrackpoints()
        }

        // A missing backup file is logged at debug and other errors as warnings; both
        // cases return null.
        if (e is FileNotFoundException)
        {
            Timber.Forest.d(e, "Unable to read trackpoints from backup")
        }
        else
        {
            Timber.Forest.w(e, "Unable to read trackpoints from backup")
        }

        return null
    }

    /**
     * A single batch is wrapped in a list and appended like any other segment list.
     */
    public suspend fun saveTrackpoints(
        l: Long, batch: TrackpointBatch
    ): Result<Unit> = writeBackup(l = l, list = listOf(batch))

    public suspend fun writeBackup(
        l: Long,
        list: List<TrackpointBatch>,
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            TrackBackupFile(getBackupFile(l)).appendSegments(list)
        }
    }

    public suspend fun readBackup(
        l: Long
    ): Result<TrackBackup> {
        // Unlike the write paths, this read stays on the caller's dispatcher.
        return TrackBackupFile(getBackupFile(l = l)).read()
    }
}
