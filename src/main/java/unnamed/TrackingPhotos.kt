// Written from FragmentUriJob's mode 12 (a photo taken while recording goes to the current activity): the recording's
// photos in TourenDatabase's activity_detail_photo, the table of the activity photo entities (UserActivityPhotoEntity),
// whose local photos are kept as file: URLs (the photo query of TaskDispatcher2's mode 25). The recording's activity row
// exists from the start under the recording's id (TrackedActivityStore), so a photo joins it at once.
// Assumed, as no file shows them: the copy in the app's files folder "activity_photos", a local photo's negative id (as
// local POIs have), its time in seconds and its sync state CREATED (not yet uploaded).
package unnamed

import android.content.Context
import android.net.Uri
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TrackingPhotos(private val context: Context, private val database: RoomDatabase) {

    /** Copies the photo at [uri] and stores it with the activity [activityId], at [point] (the latest fix) if any. */
    suspend fun add(activityId: Long, uri: Uri, point: TrackPoint?) = withContext(Dispatchers.IO) {
        val time = System.currentTimeMillis()
        val file = File(File(context.filesDir, "activity_photos").apply { mkdirs() }, "${activityId}_$time.jpg")
        context.contentResolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        database.openHelper.writableDatabase.insertLocalActivityPhoto(
            -time, activityId, Uri.fromFile(file).toString(), null, point?.latitude, point?.longitude, time,
        )
    }
}

/** Stores a photo of this device with the activity [activityId]: a local photo (negative [id]) taken at [time] (ms), not yet uploaded. */
fun SupportSQLiteDatabase.insertLocalActivityPhoto(
    id: Long, activityId: Long, url: String?, thumbnail: String?, latitude: Double?, longitude: Double?, time: Long,
) = execSQL(
    "INSERT INTO activity_detail_photo (id, activityId, urlString, thumbURLString, latitude, longitude, unixTimestampNumber," +
        " favourite, userActivitySyncState) VALUES (?, ?, ?, ?, ?, ?, ?, 0, ?)",
    arrayOf(id, activityId, url, thumbnail, latitude, longitude, time / 1000, SyncState.CREATED.identifier),
)
