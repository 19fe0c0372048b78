/*
 * Keeps a local database of points of interest and their photos in step with a remote API, in both
 * directions. Pulling goes through fetchAllTours, which asks for changes since a timestamp kept in
 * shared preferences, applies deletions, inserts and updates, and returns the POIs that are new or
 * have moved. Pushing goes through syncPoisWithServer and then syncPoiPhotos, which searchPlaces
 * runs in that order. The needsUpdate flag marks local edits, and a negative id marks a record not
 * yet on the server; together they decide whether a record is created, updated or only deleted
 * locally. handlePhotoUploadError sorts photo upload failures into ones retried on a later sync
 * and ones whose local photo is dropped.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteConstraintException
import android.net.Uri
import androidx.core.content.edit
import androidx.core.net.toUri
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import timber.log.Timber
import java.io.FileNotFoundException
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong

/**
 * Besides the DAOs, the only state the class keeps is the POI sync timestamp in shared
 * preferences. The override methods are the entry points of the four implemented interfaces, while
 * the public suspend functions below are called directly.
 */
class PoiSyncRepository(
    private val appContext: Context,
    private val poiDao: PoiDao,
    private val poiPhotoDao: PoiPhotoDao,
    private val poiApi: UploadApi,
    private val geocoder: TaggedWrapper,
    private val userProvider: Repository,
    private val poiFetcher: ChunkFetcher,
    private val photoResolver: LookupFetcher,
    private val photoGallery: LookupService
) : PoiSyncSource, RemoteTourService, Transformer4, ResultHandler2 {

    /**
     * Opened lazily on first use. In the code shown it holds only KEY_POI_TIMESTAMP, which
     * transform clears and fetchAllTours reads and writes.
     */
    private val preferences by lazy {
        appContext.getSharedPreferences(
            "SYNC_POI_PREFERENCES",
            Context.MODE_PRIVATE
        )
    }

    override suspend fun handle() {
        // With no user id, nothing is changed.
        val userId = userSession(userProvider).userIdProvider()
        if (userId != null) {
            // The returned count is only logged.
            val updated = poiDao.updateUserId(userId)
            Timber.d("Updated $updated poids with new userId $userId")
        }
    }

    override suspend fun fetchPage(x: BoundsPadding, i: Int): List<SegmentRow> {
        // A failed segment load is turned into an empty list, so callers cannot tell a failure
        // from a page with no entries.
        return poiFetcher.loadSegments(x, i).getOrNull()?.map {
            SegmentRow(
                it.key,
                it.value
            )
        } ?: emptyList()
    }

    override suspend fun loadTour(l: Long): Any? {
        return poiPhotoDao.loadForPoi(l)
    }

    /**
     * With the key removed, fetchAllTours reads the -1 default, sends a null timestamp and so
     * requests changes without a starting point.
     */
    override suspend fun transform() {
        preferences.edit {
            remove("KEY_POI_TIMESTAMP")
        }
    }

    override suspend fun searchPlaces(query: String) {
        // POIs are pushed before photos, so the photo pass reads POI rows after this call has
        // uploaded, renamed or deleted them. The query string is passed to both calls as the user
        // id.
        syncPoisWithServer(query)
        return syncPoiPhotos(query)
    }

    override suspend fun fetchAll() {
        // Fill in the location name of POIs that have none yet
        with(poiDao.getPoisWithoutLocationName()) {
            Timber.d("POIs without locationame = $size")
            // Each POI is geocoded on its own, so one failure is logged and the rest still run.
            forEach {
                geocoder.fetchLocationName(LatLng2(it.locationLatitude, it.locationLongitude), null).fold(
                    onSuccess = { locationName ->
                        poiDao.updateLocationName(it.id, locationName)
                        poiDao.setNeedsUpdate(it.id, true)
                    },
                    onFailure = { error ->
                        Timber.w("Unable to fetch activity location name", error)
                    }
                )
            }
        }
    }

    override suspend fun syncTourIds(tourId: Long, ids: List<String>): Result<Unit> = runCatching {
        // Because the whole body is inside runCatching, a missing POI or a failed insert comes
        // back as a failed Result instead of throwing.
        val poi = poiDao.observePoi(tourId).firstOrNull() ?: error("POI $tourId not found")
        // Ids that fail to resolve are dropped silently, so the inserted list can be shorter than
        // ids.
        val photos = ids.mapNotNull { photoResolver.resolvePhoto(it).getOrNull() }
            .map {
                val remoteUri = it.url.toUri()
                val localUri = it.url.toUri()
                val timestamp = it.createdAt
                // The photo is placed at the POI's coordinates, not at any location of its own.
                val locationLatitude = poi.locationLatitude
                val locationLongitude = poi.locationLongitude
                // The value is in seconds: createdAt gives epochSeconds, and the fallback divides
                // milliseconds by 1000, so 5_250 ms becomes 5.
                val timestampMillisUTC = timestamp?.epochSeconds ?: (System.currentTimeMillis() / 1000)
                // The same generated id is used as local and remote id
                val id = (PoiPhoto.idGenerator.counter as AtomicLong).addAndGet(1L)
                PoiPhoto(
                    id,
                    id,
                    tourId,
                    null,
                    null,
                    null,
                    null,
                    null,
                    remoteUri.toString(),
                    localUri.toString(),
                    locationLatitude,
                    locationLongitude,
                    timestampMillisUTC,
                    false,
                    false
                )
            }
        poiPhotoDao.insertPhotos(photos)
    }

    override suspend fun fetchAllTours(): List<PoiItem> {
        val list = ArrayList<PoiEntity>()
        // The -1 default stands for "never synced" and becomes a null timestamp in the request.
        val storedTimestamp = preferences.getLong("KEY_POI_TIMESTAMP", -1L)
        val timestamp = if (storedTimestamp < 0L) null else storedTimestamp
        Timber.d("Fetch POI changes with timestamp  $timestamp")
        poiApi.fetchPoiChanges(timestamp).fold(
            onSuccess = { poiChanges ->
                val changes = poiChanges.changes
                val deletedIds = poiChanges.deletedIds
                val newTimestamp = poiChanges.timestamp
                Timber.d("Apply ${changes.size} POI changes: ${changes.joinToString { it.id.toString() }}")
                Timber.d("Delete ${deletedIds.size} POIs: ${deletedIds.joinToString()}")
                poiDao.deletePois(deletedIds)
                changes.forEach { remotePoi ->
                    // Insert returns -1 when the POI is already stored
                    val rowId = poiDao.insertPoi(PoiMapper.toEntity(remotePoi))
                    // A conflict on insert means a local row with this id already exists, so the
                    // change is applied as an update, but only if there is no unsent local edit.
                    if (rowId == -1L) {
                        Timber.d("Check if ${remotePoi.id} is valid to update")
                        val localPoi = poiDao.observePoi(remotePoi.id).firstOrNull()
                        if (localPoi != null) {
                            // A POI still flagged needsUpdate has local edits that have not been
                            // uploaded, so the server version is skipped to keep them.
                            if (!localPoi.needsUpdate) {
                                Timber.d("Update POI: ${remotePoi.id}")
                                val distance = GeoUtils.distance(
                                    localPoi.locationLatitude,
                                    localPoi.locationLongitude,
                                    null,
                                    remotePoi.latitude,
                                    remotePoi.longitude,
                                    null
                                )
                                poiDao.updatePoi(PoiMapper.toEntity(remotePoi))
                                // Only moves larger than 30 (logged as metres) are reported: with
                                // a distance of 30.0 the POI is updated but not returned, while
                                // with 30.1 it is also added to the result list.
                                if (distance > 30.0) {
                                    Timber.d("Position from ${remotePoi.id} changed (distance between was ${distance}m). need to recalculate POI matches")
                                    list.add(PoiMapper.toEntity(remotePoi))
                                }
                                Timber.d("Finish update POI ${remotePoi.id}")
                            } else {
                                Timber.d("Ignore ${remotePoi.id} POI update because state is set to updated)")
                            }
                        } else {
                            Timber.e("Local POI was null for ${remotePoi.id}")
                        }
                    } else {
                        Timber.d("Insert POI: ${remotePoi.id}")
                        poiDao.insertPoi(PoiMapper.toEntity(remotePoi))
                        list.add(PoiMapper.toEntity(remotePoi))
                    }
                    // Photos are replaced for every change, including POIs whose field update was
                    // skipped above.
                    val photos = remotePoi.photos.map { PoiMapper.toPhoto(it, remotePoi.id) }
                    poiPhotoDao.replacePhotosForPoi(remotePoi.id, photos)
                }
                Timber.d("Update POI sync timestamp to $newTimestamp")
                preferences.edit {
                    // The new timestamp is written only after every change is applied. On failure
                    // the old value stays and the next call asks again from the same point.
                    putLong("KEY_POI_TIMESTAMP", newTimestamp)
                }
            },
            onFailure = {
                Timber.w("POI changes failed", it)
            }
        )
        Timber.d("POI matches to update = ${list.joinToString()}")
        // Holds the inserted POIs and the moved ones. It is empty when the API call fails.
        return list.map { ItemAccessor.fromEntity(it) }
    }

    override suspend fun saveSettings(ra: PoiItem) {
        val roomPoi = ItemAccessor.toPoi(ra)
        poiDao.updatePoi(roomPoi)
    }

    suspend fun createLocalPoi(
        localFileUri: String,
        locationName: String,
        comment: String,
        detailsUrl: String,
        visibility: PoiVisibility,
        locationLatitude: Double,
        locationLongitude: Double,
    ): Long {
        // Local POIs get a negative id until they are uploaded
        val poiId = -System.nanoTime()
        val poi = PoiEntity(
            id = poiId,
            locationLatitude = locationLatitude,
            locationLongitude = locationLongitude,
            visibility = when (visibility) {
                PoiVisibility.Private -> Visibility2.Private
                PoiVisibility.Public -> Visibility2.Public
            },
            locationName = locationName,
            comment = comment,
            detailsUrl = detailsUrl,
            isDeleted = false,
            needsUpdate = true,
            photoThumbUrl = localFileUri,
            photoUrl = null,
            photoThumbWidth = null,
            photoThumbHeight = null
        )
        poiDao.insertPoi(poi)
        return poiId
    }

    fun getPoisPaged(userId: String?): Flow<List<PoiItem>> {
        // With a null user id, POIs of all users are observed.
        if (userId != null) {
            return poiDao.observePoisForUser(userId).map { pois -> pois.map { ItemAccessor.fromEntity(it) } }
        }
        return poiDao.observeAllPois().map { pois -> pois.map { ItemAccessor.fromEntity(it) } }
    }

    suspend fun getUnsyncedPois(): List<PoiEntity> {
        // cleanUp runs first, so the list is read after the cleanup.
        poiDao.cleanUp()
        return poiDao.loadUnsyncedPois()
    }

    suspend fun deletePoisLocally(ids: List<Long>) {
        poiDao.deletePois(ids)
        Timber.d("Deleted ${ids.joinToString()} Poi locally")
    }

    /**
     * Result.map does not catch errors, so an exception thrown by the inserts below escapes to the
     * caller. Only a failed fetch comes back as a failed Result.
     */
    suspend fun fetchAndSavePoi(poiId: Long): Result<Unit> = poiApi.fetchRemotePoi(poiId).map { poiDto ->
        val visibility = when (poiDto.visibility) {
            PoiVisibility.Private -> Visibility2.Private
            PoiVisibility.Public -> Visibility2.Public
        }
        val poi = PoiEntity(
            id = poiDto.id,
            locationLatitude = poiDto.latitude,
            locationLongitude = poiDto.longitude,
            visibility = visibility,
            locationName = poiDto.locationName,
            comment = poiDto.comment,
            detailsUrl = poiDto.detailsUrl,
            isDeleted = false,
            needsUpdate = false,
            photoThumbUrl = poiDto.titlePhoto?.thumbUrl,
            photoUrl = poiDto.titlePhoto?.url,
            photoThumbWidth = poiDto.titlePhoto?.thumbWidth,
            photoThumbHeight = poiDto.titlePhoto?.thumbHeight
        )
        poiDao.insertPoi(poi)
        val photos = poiDto.photos.map {
            PoiMapper.toPhoto(it, poi.id)
        }
        // The POI's stored photo set becomes the one in the DTO.
        poiPhotoDao.replacePhotosForPoi(poi.id, photos)
    }

    suspend fun getPoiById(l: Long): PoiItem? {
        return getPoiFlow(l).firstOrNull()
    }

    suspend fun getPoiPhotos(l: Long): List<PhotoEntityDto> {
        return poiPhotoDao.getPhotosForPoi(l).map { PhotoMapper.toDto(it) }
    }

    fun getPoiFlow(l: Long): Flow<PoiItem?> {
        val dataSourceFactory = poiDao.observePoi(l)
        return dataSourceFactory.map { poi -> poi?.let { ItemAccessor.fromEntity(it) } }
    }

    fun getPoiPhotosFlow(l: Long): Flow<List<PhotoEntityDto>> {
        val dataFactory = poiPhotoDao.observePhotosForPoi(l)
        return dataFactory.map { photos -> photos.map { PhotoMapper.toDto(it) } }
    }

    suspend fun uploadPoiPhoto(l: Long, reason: ReportReason, contact: String, report: String): Result<Unit> {
        // The reason is converted with ReportMapper, and the API result is returned unchanged.
        val request = ReportPoiRequest(
            contact = contact,
            reason = ReportMapper.toReportType(reason),
            report = report
        )
        return poiApi.reportPoi(l, request)
    }

    suspend fun uploadPendingPois(pois: ArrayList<PoiItem>) {
        val entities = pois.map {
            ItemAccessor.toPoi(it)
        }
        // POIs are written before their photos.
        poiDao.insertPois(entities)
        val photos = pois.flatMap { poi ->
            poi.photos.associateWith { poi.id }.map { (photo, poiId) ->
                photo.id?.let { photoId ->
                    PoiPhoto(
                        photoId,
                        0L,
                        poiId,
                        photo.title,
                        photo.caption,
                        photo.description,
                        photo.author,
                        photo.copyright,
                        photo.localUrl ?: photo.url,
                        photo.url,
                        photo.location?.latitude,
                        photo.location?.longitude,
                        photo.createdAt?.epochSeconds,
                        false,
                        false
                    )
                }
            }
        }.filterNotNull()
        poiPhotoDao.insertPhotos(photos)
    }

    suspend fun markPoiAsSynced(poiId: Long) {
        poiDao.setNeedsUpdate(poiId, false)
        Timber.d("Set POI $poiId needed update state to false")
    }

    suspend fun updatePoiId(oldId: Long, newId: Long) {
        // Called after a successful create, so the negative local id is replaced by the server id.
        poiDao.replaceId(oldId, newId)
        Timber.d("Updated POI id from $oldId to $newId")
    }

    /**
     * - Deletes POIs that are marked as deleted, locally and on the backend
     * - Uploads new POIs and updates modified POIs on the backend when a user is logged in
     */
    suspend fun syncPoisWithServer(
        userId: String?,
    ) {
        // Deletions and uploads both work on this same snapshot.
        val pois = if (userId != null) poiDao.getPoisForUser(userId) else poiDao.getPoisWithoutUser()
        // The first list holds the POIs that are not deleted, and the second holds the deleted
        // ones.
        val (needToUpdate, needToDelete) = pois.partition {
            !it.isDeleted
        }
        Timber.d("${pois.size} POIs to sync(userId = $userId) with ${needToUpdate.size} to update and ${needToDelete.size} to delete")
        needToDelete.forEach { poi ->
            Timber.d("Delete ${poi.id}")
            // A negative id was never uploaded, so the row is removed without an API call. A POI
            // with a positive id and no user is left in place.
            if (poi.id < 0) {
                // Poi only exists locally
                deletePoisLocally(listOf(poi.id))
            } else if (userId != null) {
                // User is logged in, delete poi on the backend
                poiApi.deleteRemotePoi(poi.id).fold(
                    onSuccess = {
                        deletePoisLocally(listOf(poi.id))
                    },
                    onFailure = {
                        Timber.e("Failed to delete ${poi.id}", it)
                    }
                )
            }
        }

        // Local-only deletions above still happen without a user, but no create or update is sent.
        if (userId == null) {
            Timber.d("User not logged in. Skip POI changes upload and sync")
            return
        }

        // Every non-deleted POI in the snapshot is sent, either as a create or as an update, and a
        // failure only logs, so the POI is sent again on the next sync.
        needToUpdate.forEach { poi ->
            if (poi.id < 0) {
                // Poi was newly created
                poiApi.createRemotePoi(FileFactory.toRequest(poi)).fold(
                    onSuccess = { created ->
                        updatePoiId(poi.id, created.first)
                        markPoiAsSynced(created.first)
                    },
                    onFailure = {
                        Timber.e("Failed to upload ${poi.id}", it)
                    }
                )
            } else {
                // Existing poi was modified
                poiApi.updateRemotePoi(poi.id, FileFactory.toRequest(poi)).fold(
                    onSuccess = {
                        markPoiAsSynced(poi.id)
                    },
                    onFailure = {
                        Timber.e("Failed to update ${poi.id}", it)
                    }
                )
            }
        }
    }

    suspend fun syncPoiPhotos(userId: String?) {
        // Returns at once when nothing is pending, so no POI query is made.
        val photos = poiPhotoDao.getPhotosToSync()
        if (photos.isEmpty()) {
            Timber.i("No photos to sync")
            return
        }
        val savedPois = if (userId != null) poiDao.getPoisForUser(userId) else poiDao.getPoisWithoutUser()
        // Ids of POIs that are deleted or only exist locally
        val newOrModifiedPoiIds = savedPois.mapNotNull {
            // Keeps ids that are deleted or negative, and maps the rest to null. For example, ids
            // 7 (deleted), -3 and 9 give [7, -3].
            if (!it.isDeleted && it.id >= 0) null else it.id
        }
        // Photos of those POIs are skipped
        val photosToSync = photos.filter { poiPhoto ->
            poiPhoto.poiId !in newOrModifiedPoiIds
        }
        // The first list holds photos to upload and the second holds photos to delete.
        val (needToUpload, needToDelete) = photosToSync.partition {
            !it.isDeleted
        }

        Timber.d("From ${photos.size} POI photos we delete ${needToDelete.size} and update ${needToUpload.size} after POI check")

        needToDelete.forEach { photo ->
            Timber.d("Delete ${photo.id}")
            // A negative photo id was never uploaded, so only the local row is removed.
            if (photo.id < 0) {
                // Poi photo only exists locally
                poiPhotoDao.deletePhotos(photo.id)
            } else if (userId != null) {
                // User is logged in, delete photo on the backend
                poiApi.deleteRemotePoiPhoto(photo.poiId, photo.id).mapCatching {
                    poiPhotoDao.deletePhotos(photo.id)
                }.onFailure {
                    Timber.w("Unable to delete poi photo id=${photo.id}", it)
                }
            }
        }

        // Without a user, no uploads are attempted.
        if (userId == null) {
            return
        }

        // Upload new Photos or update modified Photos
        needToUpload.forEach { photo ->
            val uri = try {
                Uri.parse(photo.fileUri)
            } catch (exception: Exception) {
                Timber.w("Unable to parse uri ${photo.fileUri}", exception)
                // A URI that cannot be parsed skips only this photo, and it stays pending.
                return@forEach
            }
            // The chain runs in order: load the POI, build metadata with its location, upload the
            // file, then store the server photo under the local id. Any step that fails skips the
            // later ones and goes to the error handler.
            runCatching {
                val poi = poiDao.observePoi(photo.poiId).firstOrNull()
                    ?: throw IllegalStateException("POI ${photo.poiId} not found")
                PhotoLocationMapper.withLocation(photo, LatLng2(poi.locationLatitude, poi.locationLongitude))
            }.mapCatching { metadata ->
                PhotoUpload.uploader.upload(appContext, uri) { requestBody ->
                    poiApi.uploadPhoto(photo.poiId, requestBody, metadata)
                }.getOrThrow()
            }.mapCatching { remotePhoto ->
                poiPhotoDao.updatePhoto(PoiMapper.toPhoto(remotePhoto, photo.poiId).copy(id = photo.id))
                // The gallery file is removed only after the database row has the server data and
                // remote id.
                poiPhotoDao.setRemoteId(photo.id, remotePhoto.id)
                photoGallery.removeFile(photo.fileUri)
            }.onFailure { uploadError ->
                runCatching {
                    // Errors the handler does not treat are rethrown by it and only logged here,
                    // so the photo stays pending.
                    handlePhotoUploadError(uploadError, photo, uri)
                }.onFailure {
                    Timber.w("Unable to upload photo id=${photo.id}", it)
                }
            }
        }
    }

    /**
     * Either drops the local photo or leaves it for the next sync. Errors it does not recognise
     * are rethrown to the caller.
     */
    private suspend fun handlePhotoUploadError(error: Throwable, photo: PoiPhoto, uri: Uri) {

        when {
            // This branch must come before the IOException branch: FileNotFoundException is an
            // IOException and would otherwise be retried forever instead of removed.
            error is FileNotFoundException -> {
                Timber.w(
                    "Unable to upload photo id=${photo.id} file=%s because file does not exist", error, uri
                )
                poiPhotoDao.deletePhotos(photo.id)
            }

            error is UploadException -> {
                Timber.w(
                    "POI photo id=${photo.id} is not a decodable image, removing POI photo", error
                )
                poiPhotoDao.deletePhotos(photo.id)
            }

            error is PhotoReadException -> {
                // Retry later if the file can still be opened, otherwise remove the photo
                val openInputFile = try {
                    // The stream is only probed and closed at once. A null stream or any exception
                    // counts as not readable.
                    val stream = appContext.contentResolver.openInputStream(uri)
                    if (stream != null) {
                        stream.close()
                        true
                    } else {
                        false
                    }
                } catch (exception: Exception) {
                    false
                }
                if (openInputFile) {
                    Timber.i("Unable to read POI photo id=${photo.id}, retrying with the next sync", error)
                } else {
                    Timber.w(
                        "Unable to get file contents, URI was not granted correctly. Removing POI photo.",
                        error
                    )
                    poiPhotoDao.deletePhotos(photo.id)
                }
            }

            error is SecurityException -> {
                Timber.w(
                    "Unable to get file contents, URI was not granted correctly. Removing POI photo.",
                    error
                )
                poiPhotoDao.deletePhotos(photo.id)
            }

            // Generic I/O failures keep the photo for a retry on the next sync.
            error is IOException -> {
                Timber.i("Unable to upload POI photo id=${photo.id}, retrying with the next sync", error)
            }

            // Matches on the exact message text, so only this unique-id failure on the photo table
            // removes the photo.
            error is SQLiteConstraintException && error.message?.contains("UNIQUE constraint failed: POI_photo.id (code 1555)") == true -> {
                poiPhotoDao.deletePhotos(photo.id)
            }

            error is UnsupportedOperationException -> {
                poiPhotoDao.deletePhotos(photo.id)
            }

            error is ApiException3 && error.statusCode == 404 -> {
                poiPhotoDao.deletePhotos(photo.id)
            }

            // Checked separately from the 400 branch: a full gallery is a 422 whose body names a
            // gallery error.
            isGalleryFullError(error) -> {
                Timber.i(
                    "POI ${photo.poiId} photo gallery is full, removing local POI photo id=${photo.id}", error
                )
                poiPhotoDao.deletePhotos(photo.id)
            }

            error is ApiException3 && error.statusCode == 400 -> {
                Timber.w("Unable to upload photo id=${photo.id} because of 400 error", error)
                poiPhotoDao.deletePhotos(photo.id)
            }

            else -> throw error
        }
    }

    companion object {
        @JvmStatic
        fun isGalleryFullError(e: Throwable): Boolean {
            // Only a 422 is parsed. A missing or non-JSON body, or an errors value that is not an
            // object, throws inside the try and yields false. For example,
            // {"errors":{"gallery":[]}} gives true, while {"errors":{"name":[]}} gives false.
            if (e is ApiException3 && e.statusCode == 422) {
                try {
                    val errors = Json.Default.parseToJsonElement(e.responseBody ?: "").jsonObject["errors"]
                    if (errors != null && errors.jsonObject.containsKey("gallery")) {
                        return true
                    }
                } catch (exception: Exception) {
                }
            }
            return false
        }
    }
}
