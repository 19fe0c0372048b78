// Written from its callers: the worker map's key 226 and the merged AppDataLoader's enqueueAddPhotos (input
// "user_activity_internal_id", the activity's local id, as the photos model's update takes it), and the older
// UserActivityPhotoUploadWorker, whose run it takes: without a signed-in user nothing is sent; each of the activity's
// local photos (sync state CREATED) goes to the backend with the activity API's photo upload (TourenUserActivityApi,
// its file part as the first commit's repository step builds it), and is then stored under the backend's id as
// SYNCED; any failed photo retries the run. Assumed, as no file shows them: the request's JSON part (name "data", keys
// of ActivityPhotosRequest) and the answer's keys (PhotoUploadResponse).
package com.brinefen.shared.touren.impl.photo

import android.content.Context
import android.net.Uri
import androidx.room.RoomDatabase
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.brinefen.tour.network.impl.TourenUserActivityApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import timber.log.Timber
import unnamed.ActivityPhotosRequest
import unnamed.AuthenticationRepository
import unnamed.SyncState
import unnamed.UserActivityPhotoEntity
import unnamed.UserProfile
import unnamed.activityPhotoRows

class AddActivityPhotosWorker(
    context: Context,
    params: WorkerParameters,
    private val database: RoomDatabase,
    private val api: TourenUserActivityApi,
    private val authentication: AuthenticationRepository,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // 0 marks a missing id in the input data
        val activityId = inputData.getLong("user_activity_internal_id", 0)
        if (activityId == 0L) return Result.failure()
        if ((authentication.userInfo().value as UserProfile?)?.id == null) {
            Timber.d("Skipping work: user is not logged in")
            return Result.success()
        }
        val photos = withContext(Dispatchers.IO) { database.activityPhotoRows(activityId) }.filter { it.userActivitySyncState == SyncState.CREATED }
        Timber.d("${photos.size} photos of activity $activityId to upload")
        // Each photo is tried on its own, so one failure does not stop the rest.
        val uploaded = photos.map { photo ->
            upload(photo).onFailure { Timber.e(it, "Unable to upload photo %s of activity %s", photo.id, activityId) }.isSuccess
        }
        return if (uploaded.all { it }) Result.success() else Result.retry()
    }

    /** Sends the photo's file (its file: or content: address) with where and when it was taken; then stores it under the backend's id. */
    private suspend fun upload(photo: UserActivityPhotoEntity): kotlin.Result<Unit> = runCatching {
        val bytes = withContext(Dispatchers.IO) {
            applicationContext.contentResolver.openInputStream(Uri.parse(photo.urlString!!))!!.use { it.readBytes() }
        }
        val request = ActivityPhotosRequest(photo.activityId, photo.latitude, photo.longitude, photo.unixTimestampNumber)
        val jsonPart = MultipartBody.Part.createFormData("data", null, Json.encodeToString(ActivityPhotosRequest.serializer(), request)
            .toRequestBody("application/json".toMediaType()))
        val filePart = MultipartBody.Part.createFormData("files[]", "file", bytes.toRequestBody("image/jpeg".toMediaType()))
        val answer = api.uploadUserActivityPhoto(jsonPart, filePart).getOrThrow()
        check(answer.success) { "Upload refused: ${answer.error}" }
        withContext(Dispatchers.IO) {
            database.openHelper.writableDatabase.execSQL(
                "UPDATE activity_detail_photo SET id = ?, userActivitySyncState = ? WHERE id = ?",
                arrayOf<Any>(answer.data.single().id, SyncState.SYNCED.identifier, photo.id),
            )
        }
    }
}
