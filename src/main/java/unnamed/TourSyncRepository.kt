/*
 * Keeps tours in a local store and moves them to and from a tour server, and also runs tour
 * search, reviews, reports and photo calls against the remote APIs. Reads come from the local
 * store as Flows of domain models, and downloads write server data into that store first. Local
 * edits are marked with sync states (CREATE_OR_UPDATE, UPDATE_METADATA, DELETED, UPLOAD_REJECTED),
 * and uploadTours later sends them to the server. After a tour upload succeeds, its local id is
 * replaced by the server id in the tour, point and reference stores. The instance also keeps a
 * detail cache, per-slug view-report times and a once-per-instance flag for rejected uploads.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.withContext
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import timber.log.Timber
import com.google.android.gms.common.api.ApiException

/**
 * Repository for tours: local storage, download from the server and upload of local changes.
 * Deletion and uploading of local tours happen in one sync run.
 */
class TourSyncRepository(
    @JvmField val appContext: Context,
    @JvmField val localTourStore: SyncRepository2,
    @JvmField val remoteStore: SyncRepository,
    @JvmField val trackPointStore: GeoRelationStore,
    @JvmField val pointStore: TourPointStore,
    @JvmField val tourApi: TourApi,
    @JvmField val tourMetaApi: UploadApi,
    @JvmField val tourStatsApi: PrecipitationSelector,
    @JvmField val userSession: Repository,
    userDataStore: UserDataStore,
    @JvmField val syncStore: ListRepository,
    @JvmField val tourReferenceStore: FormatterProvider,
    @JvmField val tourCatalog: LookupService,
    @JvmField val idGenerator: MultiStateHolder
) : PlaylistDao,
    Importer {
    /** Set once the tours rejected by an earlier upload have been queued again. */
    @JvmField
    var uploadRejected = false

    /**
     * Generator for new local tour and photo ids; createTour takes ids from its idCounter and
     * stores recorded track points through its userDataStore.
     */
    @JvmField
    val idGen = LocalIdGenerator(userSession, userDataStore)

    /**
     * Successful getTourDetail results, keyed by Objects.hash(tourId, token), so a repeated call
     * with the same pair makes no request.
     */
    @JvmField
    val tourCacheByHash = LinkedHashMap<Int, TourDetail>()

    /**
     * Time in epoch milliseconds of the last view report per slug, used by reportTourView to limit
     * reports.
     */
    @JvmField
    val lastReportTimes = ConcurrentHashMap<String, Long>()

    /**
     * Any exception thrown in these steps becomes a failed Result instead of escaping.
     */
    override suspend fun storeTours(batch: TourImportBatch): Result<Unit> = runCatching {
        for (tour in batch.tours) {
            // The Result of each insertTour is not checked here, so a tour that fails to insert
            // does not stop the rest of the batch.
            insertTour(tour)
        }
        // Runs after all inserts, with duplicate ids collapsed by the set.
        localTourStore.syncTourIds(batch.tourIds.toSet())
        // Only does work for a logged-in user.
        loadUserTrackPoints()
    }

    /**
     * An unknown category id gives an empty set, not an error.
     */
    override fun getTourTypesByCategory(categoryId: Long): Set<Long> {
        return tourCatalog.getCategories().find { category -> category.id == categoryId }
            ?.tourTypes
            ?.map { tourType -> tourType.id }
            ?.toSet()
            .orEmpty()
    }

    /**
     * Ids still in CREATE_OR_UPDATE are passed to deleteByState first. All ids are then set to
     * DELETED, which the delete pass of uploadTours picks up.
     */
    override suspend fun markToursDeleted(tourIds: ArrayList<Long>): Result<Unit> = runCatching {
        localTourStore.deleteByState(tourIds, EntitySyncState.CREATE_OR_UPDATE)
        localTourStore.setState(tourIds, EntitySyncState.DELETED)
    }

    /**
     * Maps the server tour to a bundle without writing the tour itself locally. Only its points
     * are stored, and only when the response has them.
     */
    override suspend fun loadRemoteTour(slug: String): Result<TourBundle> {
        val bundle = tourApi.getTour(slug).mapCatching { remoteTour ->
            val entity = remoteTour.toTourEntity(null)
            val tourId = remoteTour.id
            val tour = entity.toDomain()
            val geometry = remoteTour.toGeometryEntity(tourId).toDomain()
            val photos = remoteTour.toPhotoEntities(tourId)?.map { it.toDomain() }
            val statistics = remoteTour.statistics?.let { it.toEntity(tourId).toDomain() }
            // Keeps only relation items that are RemoteGeoRelation and drops any other item types.
            val relations = remoteTour.relations?.items
                ?.filterIsInstance<RemoteGeoRelation>()
                ?.map { it.toDomain() }
            val points = remoteTour.pointData?.pointList?.points
            TourBundle(tour, geometry, photos, relations, statistics, points)
        }
        // A failed request or mapping returns the failure at once.
        val tourBundle = bundle.getOrElse { return bundle }
        // A bundle without points is returned without touching the point store.
        val points = tourBundle.points ?: return bundle
        // A failure to store points is only logged. The caller still gets the successful bundle.
        pointStore.storePoints(tourBundle.tour.id, points).onFailure {
            Timber.e(it, "Unable to store points")
        }
        return bundle
    }

    /**
     * Puts every local tour into the SYNC state.
     */
    override suspend fun syncLocalTours() = localTourStore.updateAllStates(EntitySyncState.SYNC)

    /**
     * Runs the upsert on the IO dispatcher and does not change each tour's own sync state.
     */
    override suspend fun updateAll(tours: List<TrackTour>) {
        withContext(Dispatchers.IO) {
            localTourStore.upsertTours(tours.map { it.toEntity() })
        }
    }

    /**
     * Deletes nothing. It reads the tour with its relations, sets its sync timestamp and returns
     * it as a bundle. A missing tour gives a successful null.
     */
    override suspend fun deleteById(tourId: Long): Result<TourBundle?> = runCatching {
        // Photos flagged isDeleted are left out of the returned bundle.
        val tour = localTourStore.getTourWithRelations(tourId)
            ?.let { record -> record.copy(photos = record.photos.filter { photo -> !photo.isDeleted }) }
            ?: return@runCatching null

        // The timestamp is in epoch seconds.
        localTourStore.updateSyncTimestamp(tourId, System.currentTimeMillis() / 1000L)
        // The bundle always has an empty point list, and geometry and statistics may be null.
        TourBundle(
            tour.tour.toDomain(),
            tour.geometry?.toDomain(),
            tour.photos.map { it.toDomain() },
            tour.relations.map { it.toDomain() },
            tour.statistics?.toDomain(),
            emptyList()
        )
    }

    /**
     * Returns the id of the first category whose tour types include tourTypeId, or null when none
     * does.
     */
    override fun getMaxRowId(tourTypeId: Long): Long? {
        return tourCatalog.getCategories().find { category ->
            category.tourTypes.any { tourType -> tourType.id == tourTypeId }
        }?.id
    }

    /**
     * Falls back to "unknown" when no category has this id.
     */
    override fun getCategoryName(categoryId: Long): String {
        return tourCatalog.getCategories().find { category -> category.id == categoryId }?.name ?: "unknown"
    }

    /**
     * Forcing CREATE_OR_UPDATE makes the next uploadTours pass send this tour with its points.
     * Points and photos are written only after the tour row exists.
     */
    override suspend fun replaceAll(tour: TrackTour, points: List<TourPoint>?, photos: List<TourPhoto>?) {
        val updatedTour = tour.copy(syncState = SyncState.CREATE_OR_UPDATE)
        updateAll(listOf(updatedTour))
        savePoints(updatedTour.id, points)
        if (photos != null) {
            localTourStore.insertPhotos(photos.map { it.toEntity() })
        }
    }

    /**
     * Combining with the user flow re-emits the tour each time the user changes, and the user
     * value itself is ignored. onStart calls downloadTour before collection begins and ignores its
     * Result, so a failed download still leaves the local flow running.
     */
    override fun observeTourDetails(tourId: Long): Flow<TrackTour?> =
        combine(localTourStore.observeTourWithRelations(tourId), userSession.observeUser()) { tour, _ -> tour }
            .map { record -> record?.tour?.toDomain() }
            .onStart { downloadTour(tourId) }

    /**
     * Null statistics are passed on as null, and the tour id is given to the entity mapping.
     */
    override suspend fun updateSettings(tourId: Long, statistics: TourStatistics?) {
        withContext(Dispatchers.IO) {
            localTourStore.updateStatistics(tourId, statistics?.toEntity(tourId))
        }
    }

    override fun observePoints(tourId: Long) = pointStore.observePoints(tourId)

    /**
     * A tour whose points can't be read is dropped by mapNotNull, so it is skipped in this pass
     * and stays in CREATE_OR_UPDATE.
     */
    suspend fun getToursToUpload(): List<TourBundle> =
        localTourStore.getToursByState(EntitySyncState.CREATE_OR_UPDATE).mapNotNull { toTourBundle(it) }

    /**
     * Only the tour is mapped here. Points, photos and statistics are not read for metadata-only
     * uploads.
     */
    suspend fun getUpdatedTourMetadata(): List<TrackTour> =
        localTourStore.getToursByState(EntitySyncState.UPDATE_METADATA).map { it.tour.toDomain() }

    /**
     * Errors are logged and not returned, so one failed id swap does not stop the upload loop that
     * calls this method.
     */
    suspend fun replaceUploadedTourId(localTourId: Long, remoteTourId: Long) {
        val result = try {
            // If the server id already has a local row, for example a copy downloaded earlier,
            // that row is deleted first so the renamed tour can take its id.
            if (localTourId != remoteTourId && localTourStore.getTour(remoteTourId) != null) {
                Timber.d("Tour $remoteTourId already exists locally, replacing it with uploaded tour $localTourId")
                localTourStore.deleteTour(remoteTourId)
            }
            // Updates the tour and point stores and sets the tour to SYNC, so it is not uploaded
            // again.
            replaceTourId(localTourId, remoteTourId, SyncState.SYNC)
            tourReferenceStore.replaceId(ItemType.Tours, localTourId, remoteTourId)
            Timber.d("Upload success update $localTourId to $remoteTourId")
            Result.success(Unit)
        } catch (e: Throwable) {
            // Cancellation is rethrown so that coroutine cancellation still works. Every other
            // error becomes a failed Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
        result.exceptionOrNull()?.let { e ->
            Timber.e(e, "Unable to update local tour '%s' to '%s' after upload", localTourId, remoteTourId)
        }
    }

    /**
     * The local row is deleted only after the server delete succeeds. getOrThrow turns a server
     * failure into this method's failure and leaves the local row as it is.
     */
    suspend fun deleteTour(tourId: Long): Result<Unit> = runCatching {
        tourApi.deleteTour(tourId).getOrThrow()
        deleteLocalTour(tourId)
    }

    suspend fun deleteLocalTour(tourId: Long): Result<Unit> = runCatching {
        localTourStore.deleteTour(tourId)
    }

    /**
     * The local photo row is removed only when the server delete succeeds or returns 404. Any
     * other failure is returned and keeps the row.
     */
    suspend fun deletePhoto(tourId: Long, photoId: Long): Result<Unit> {
        // A photo that is already gone on the server counts as deleted
        val result = tourMetaApi.deletePhoto(tourId, photoId).recoverCatching { e ->
            if (e is HttpStatusException && e.code == 404) Unit else throw e
        }
        if (result.isFailure) return result
        localTourStore.deletePhoto(photoId)
        return result
    }

    suspend fun loadUserTrackPoints() {
        // Does nothing unless the user is logged in.
        if (!userSession.isLoggedIn().value) return
        Timber.d("Start to load all user tour track points")
        val tourIds = localTourStore.getUserTourIds()
        // Refreshes each user tour's points from the server, with ids given to forEachInBatches in
        // groups of 50.
        forEachInBatches(tourIds, 50) { tourId -> refreshTourPoints(tourId) }
    }

    /**
     * Returns null when the tour's points can't be read, and callers drop the tour in that case.
     * Photos, relations and statistics come from the record as they are.
     */
    suspend fun toTourBundle(record: TourWithRelations): TourBundle? {
        val points = getTourPoints(record.tour.id).getOrNull() ?: return null
        val tour = record.tour.toDomain()
        val photos = record.photos.map { it.toDomain() }
        val statistics = record.statistics?.toDomain()
        val geometry = record.geometry?.toDomain()
        val relations = record.relations.map { it.toDomain() }
        return TourBundle(tour, geometry, photos, relations, statistics, points)
    }

    /**
     * The tour row and its points are moved to the new id. References are moved separately by
     * replaceUploadedTourId.
     */
    suspend fun replaceTourId(localTourId: Long, remoteTourId: Long, state: SyncState) {
        localTourStore.replaceTourId(localTourId, remoteTourId, state.toEntityState())
        pointStore.replaceTourId(localTourId, remoteTourId)
    }

    /**
     * The server request runs on the IO dispatcher. A null points or statistics argument is what
     * the metadata pass of uploadTours sends.
     */
    suspend fun uploadTour(tour: TrackTour, points: List<TourPoint>?, statistics: TourStatistics?): Result<Long> =
        withContext(Dispatchers.IO) {
            tourApi.uploadTour(tour, points, statistics)
        }

    /**
     * Fails at once when the photo has no local file path, because there is nothing to upload.
     */
    suspend fun uploadPhoto(tourId: Long, photo: TourPhoto): Result<Unit> {
        val localFile = photo.url
            ?: return Result.failure(IllegalArgumentException("Tour photo ${photo.id} has no local file"))
        val upload = try {
            // The uploader reads the local file from its content Uri and sends it through the
            // callback.
            Result.success(
                PhotoUploads.uploader.upload(appContext, Uri.parse(localFile)) { file ->
                    tourMetaApi.uploadPhoto(tourId, photo, file)
                }
            )
        } catch (e: Throwable) {
            // Cancellation is rethrown. Any other upload error becomes a failed Result.
            if (e is CancellationException) throw e
            Result.failure(e)
        }
        if (upload.isSuccess) {
            val uploadedPhoto = upload.getOrThrow()
            // The local row is removed and written again under the server's photo id, because the
            // id changes with the upload.
            localTourStore.deletePhoto(photo.id)
            // Server values replace the local ones for each field listed. Fields not listed keep
            // their local values.
            val uploadedEntity = photo.copy(
                id = uploadedPhoto.id,
                imageId = uploadedPhoto.imageId,
                url = uploadedPhoto.url,
                title = uploadedPhoto.title,
                description = uploadedPhoto.description,
                latitude = uploadedPhoto.latitude,
                longitude = uploadedPhoto.longitude,
                takenAt = uploadedPhoto.takenAt,
                author = uploadedPhoto.author,
                copyright = uploadedPhoto.copyright
            ).toEntity()
            localTourStore.insertPhotos(listOf(uploadedEntity))
            // The local file is removed only after the new row is stored.
            idGenerator.deleteFile(photo.url)
        }
        // Only success or failure is returned. The uploaded photo itself is not.
        return upload.map { Unit }
    }

    /**
     * Runs on the IO dispatcher, and a store exception becomes a failed Result. The Result holds
     * the id returned by the store.
     */
    suspend fun insertTour(tour: PendingTour): Result<Long> = runCatching {
        withContext(Dispatchers.IO) {
            localTourStore.insertTour(tour)
        }
    }

    /**
     * distinctUntilChanged drops emissions whose mapped list equals the previous one.
     */
    override fun observeAllTours(): Flow<List<TrackTour>> =
        localTourStore.observeTours()
            .map { entities -> entities.map { it.toDomain() } }
            .distinctUntilChanged()

    /**
     * Sync pass in a fixed order: server deletes first, then full uploads, then metadata-only
     * uploads. A failure for one tour is logged and the loop moves on. When the user is not logged
     * in, the method returns success without doing anything.
     */
    override suspend fun uploadTours(): Result<Unit> = runCatching {
        Timber.d("Start upload tour sync")
        if (!userSession.isLoggedIn().value) {
            Timber.d("Cancel tour upload because user is not logged in")
            return@runCatching
        }

        // Tours marked DELETED by markToursDeleted.
        val tourIdsToDelete = localTourStore.getToursByState(EntitySyncState.DELETED).map { tour ->
            tour.tour.id
        }
        Timber.d("tours to delete = ${tourIdsToDelete.size}")
        // Each delete removes the server copy and then the local row.
        for (tourId in tourIdsToDelete) {
            val result = deleteTour(tourId)
            if (result.isSuccess) {
                Timber.d("Deleted tour %s", tourId)
            }
            result.exceptionOrNull()?.let { e ->
                Timber.e(e, "Unable to delete tour '%s'", tourId)
            }
        }

        // Tours rejected by an earlier upload are retried once per instance
        val rejectedTours = if (uploadRejected) {
            emptyList()
        } else {
            uploadRejected = true
            localTourStore.getToursByState(EntitySyncState.UPLOAD_REJECTED)
        }
        // The code treats a negative id as one the server has not assigned yet. Those rejected
        // tours get a full upload with points, and rejected tours with a server id get only a
        // metadata upload.
        val (newRejectedTours, uploadedRejectedTours) = rejectedTours.partition { it.tour.id < 0L }

        val toursToUpload = getToursToUpload() + newRejectedTours.mapNotNull { toTourBundle(it) }
        Timber.d("tours with total sync = ${toursToUpload.size}")
        // A failed upload skips the photos and the id swap, so the tour keeps its state and is
        // tried again on the next pass.
        for (bundle in toursToUpload) {
            val localTourId = bundle.tour.id
            val uploadResult = uploadTour(bundle.tour, bundle.points, bundle.statistics)
            val error = uploadResult.exceptionOrNull()
            if (error != null) {
                Timber.e(error, "Unable to upload tour '%s'", localTourId)
                continue
            }
            val remoteTourId = uploadResult.getOrThrow()
            // Photos are handled against the new server id before the local id is swapped. A
            // deleted local-only photo (negative id) is only removed locally, and a live
            // local-only photo is uploaded. A deleted photo with a server id is deleted on the
            // server, and live photos with a server id are left as they are. Photo results are not
            // checked.
            bundle.photos?.forEach { photo ->
                if (photo.isDeleted && photo.id < 0L) {
                    localTourStore.deletePhoto(photo.id)
                } else if (!photo.isDeleted) {
                    if (photo.id < 0L) {
                        uploadPhoto(remoteTourId, photo)
                    }
                } else {
                    deletePhoto(remoteTourId, photo.id)
                }
            }
            // Runs only after a successful upload and marks the tour SYNC under its server id.
            replaceUploadedTourId(localTourId, remoteTourId)
        }

        // Tours in UPDATE_METADATA plus rejected tours that already have a server id.
        val toursWithMetaData = getUpdatedTourMetadata() + uploadedRejectedTours.map { it.tour.toDomain() }
        Timber.d("tours with meta data sync = ${toursWithMetaData.size}")
        for (tour in toursWithMetaData) {
            val localTourId = tour.id
            // Null points and statistics make this a metadata-only upload.
            val result = uploadTour(tour, null, null)
            val error = result.exceptionOrNull()
            val remoteTourId = if (error == null) {
                result.getOrThrow()
            } else {
                Timber.e(error, "Unable to upload tour metadata '%s'", tour.id)
                null
            }
            // A failed metadata upload keeps the tour's id and state, so it is picked up again
            // next time.
            if (remoteTourId != null) {
                replaceUploadedTourId(localTourId, remoteTourId)
            }
        }
    }

    /**
     * Emits null when the stored row's id is not tourId, and distinctUntilChanged then suppresses
     * repeated equal values.
     */
    override fun observeTour(tourId: Long): Flow<TrackTour?> =
        localTourStore.observeTour(tourId)
            .map { entity -> entity?.toDomain() }
            .map { tour -> tour?.takeIf { it.id == tourId } }
            .distinctUntilChanged()

    override suspend fun likeReview(tourId: Long, reviewId: Long) = tourMetaApi.likeReview(tourId, reviewId)

    /**
     * Only successful responses are cached. A cached entry is returned without any network call.
     */
    override suspend fun getTourDetail(tourId: Long, token: String): Result<TourDetail> {
        tourCacheByHash[Objects.hash(tourId, token)]?.let { return Result.success(it) }
        return tourApi.getTourDetail(TourDetailRequest(tourId, token)).mapCatching { response ->
            if (!response.isSuccessful) {
                throw ApiException(response.message ?: "")
            }
            // A missing data body fails with IllegalArgumentException from requireNotNull.
            val detail = requireNotNull(response.data?.toDomain())
            tourCacheByHash[Objects.hash(tourId, token)] = detail
            detail
        }
    }

    /**
     * Returns without writing when the metadata request fails or the tour is not stored locally.
     */
    override suspend fun updateTourMetadata(tourId: Long) {
        val metadata = tourMetaApi.getTourMetadata(tourId).getOrNull()
        val tour = localTourStore.getTour(tourId)
        if (metadata == null || tour == null) return

        // Metadata is stored as a JSON string on the tour row. Geometry, photos and statistics are
        // passed as null to the upsert.
        val updatedEntity = tour.copy(metadataJson = Json.encodeToString(metadata.toStored()))
        localTourStore.upsertTour(updatedEntity, null, null, null)
    }

    /**
     * Each requested id maps to its tour or to null when it isn't stored. Duplicate ids in the
     * list collapse into one key.
     */
    override suspend fun getTours(tourIds: List<Long>): Map<Long, TrackTour?> {
        val tours = localTourStore.getTours(tourIds.toSet())
        return tourIds.associateWith { tourId ->
            tours.find { tour -> tour.id == tourId }?.toDomain()
        }
    }

    /**
     * Null or blank slugs are ignored.
     */
    override suspend fun reportTourView(slug: String?) {
        if (!slug.isNullOrBlank()) {
            val lastReport = lastReportTimes.getOrDefault(slug, 0L)
            // A slug is reported at most once per 30 minutes (30 × 60 × 1000 = 1,800,000 ms). For
            // example, a report at minute 0 makes calls until minute 30 return early.
            if (lastReport > System.currentTimeMillis() - 30 * 60 * 1000) return

            // The time is recorded before the request is sent, so a failed report also holds off
            // further reports for 30 minutes.
            lastReportTimes[slug] = System.currentTimeMillis()

            // Failures are ignored. Only success is logged.
            tourApi.reportView(slug).onSuccess {
                Timber.d("Successfully reported tour view")
            }
        }
    }

    /**
     * Sends a tour report with the message, the mapped reason and the email to the tour metadata
     * API.
     */
    override suspend fun importRecording(
        tourId: Long,
        reason: ReportReason,
        message: String?,
        email: String?
    ) = tourMetaApi.reportTour(tourId, TourReportRequest(message, reason.toTourReportReason(), email))

    /**
     * Null reviews on the page are dropped before mapping. The like count and the user's like flag
     * are kept in ReviewLikes.
     */
    override suspend fun getReviews(tourId: Long, page: Int): Result<List<TourReview>> {
        return tourMetaApi.getReviews(tourId, page).map { reviewPage ->
            reviewPage.reviews.filterNotNull().map { review ->
                TourReview(
                    review.id,
                    review.tourId,
                    review.rating,
                    review.title,
                    review.text,
                    review.isPublic,
                    review.author.toDomain(),
                    ReviewLikes(review.likes.count, review.likes.isLikedByUser),
                    review.createdAt,
                    review.updatedAt
                )
            }
        }
    }

    override suspend fun reportPhoto(
        tourId: Long,
        photoId: Long,
        reason: ReportReason,
        message: String?,
        email: String?
    ) = tourMetaApi.reportPhoto(tourId, photoId, PhotoReportRequest(reason.toPhotoReportReason(), message, email))

    /**
     * Turns the optional filter into flat query values for the search API. When there is no
     * filter, every value is null and propertyFilter is an empty map.
     */
    override suspend fun searchTours(
        area: SearchArea,
        page: Int,
        filter: TourFilter?,
        query: String?,
        maxResults: Int?
    ): Result<List<TourSummary>> {
        val minDifficulty = filter?.difficulty?.min
        val maxDifficulty = filter?.difficulty?.max
        val minDuration = filter?.duration?.min
        val maxDuration = filter?.duration?.max
        val minDistance = filter?.distance?.min
        val maxDistance = filter?.distance?.max
        // Category selections are expanded to tour type ids through getTourTypesByCategory and
        // written as a bracketed list. For example, types {4, 7} become "[4,7]".
        val typeIds = filter?.tourTypes?.resolveTourTypeIds(::getTourTypesByCategory)?.let { types ->
            "[${types.joinToString(",")}]"
        }
        val regionIds = filter?.regions?.ids?.let { regions ->
            "[${regions.joinToString(",")}]"
        }
        // Each selected property is sent as its key mapped to the string "true".
        val propertyFilter = filter?.properties?.values?.associate { property ->
            property.key to "true"
        } ?: emptyMap()

        return tourStatsApi.searchTours(
            area,
            page,
            maxResults,
            minDifficulty,
            maxDifficulty,
            minDuration,
            maxDuration,
            minDistance,
            maxDistance,
            typeIds,
            regionIds,
            query,
            propertyFilter
        ).map { tours ->
            tours.map { tour ->
                val rating = tour.rating?.takeIf { it != 0.0 }
                TourSummary(
                    tour.id,
                    tour.title,
                    tour.latitude,
                    tour.longitude,
                    tour.distance.toLong(),
                    tour.duration,
                    tour.ascent?.toLong(),
                    tour.categoryId,
                    tour.descent?.toLong(),
                    tour.maxAltitude?.toLong(),
                    rating?.toFloat(),
                    when (tour.difficulty?.toLong()) {
                        // Difficulty codes 1, 2 and 3 map to Easy, Medium and Hard. Any other
                        // value, or none, gives null.
                        1L -> Difficulty.Easy
                        2L -> Difficulty.Medium
                        3L -> Difficulty.Hard
                        else -> null
                    },
                    tour.ratingCount?.toInt(),
                    tour.isFavorite,
                    tour.isOffline
                )
            }
        }
    }

    /**
     * Falls back to "unknown" when the tour type id is not in the catalog.
     */
    override fun getTourTypeName(tourTypeId: Long): String {
        return tourCatalog.getTourTypes()[tourTypeId]?.name ?: "unknown"
    }

    /**
     * Downloads a tour and writes it into the local stores. When a local copy has unsent changes,
     * the download is refused so server data does not overwrite them.
     */
    override suspend fun downloadTour(tourId: Long): Result<TourBundle?> {
        val localTour = localTourStore.getTour(tourId)
        if (localTour != null) {
            val state = localTour.syncState
            // A null local state counts as synced, and any state other than SYNC blocks the
            // download.
            if (state != null && state.toSyncState() != SyncState.SYNC) {
                return Result.failure(Exception("Local tour copy needs to be synced first"))
            }
        }

        // The local copy's revision is sent with the request. With no local copy it is null.
        val remoteRevision = localTour?.remoteRevision
        return tourApi.getTourSync(tourId, remoteRevision).mapCatching { tourSync ->
            val metadata = tourMetaApi.getTourMetadata(tourId).getOrNull()
            val remoteTour = tourSync.tours?.firstOrNull { it.id == tourId }
            val photos = remoteTour?.toPhotoEntities(tourId)
            val geometry = remoteTour?.toGeometryEntity(tourId)
            val statistics = remoteTour?.statistics?.toEntity(tourId)
            val remoteEntity = remoteTour?.toTourEntity(tourSync.owner.id)

            // The server entity keeps the local isSaved flag and sync state, gets the sync time in
            // epoch seconds, and gets a photo count that is 0 when there are no photos.
            val entity = if (remoteEntity != null) {
                val isSaved = localTour?.isSaved ?: false
                val syncState = localTour?.syncState
                val syncedAt = System.currentTimeMillis() / 1000L
                val photoCount = photos?.size ?: 0
                val metadataJson = metadata?.let { Json.encodeToString(it.toStored()) }
                remoteEntity.copy(
                    metadataJson = metadataJson,
                    photoCount = photoCount,
                    syncedAt = syncedAt,
                    isSaved = isSaved,
                    syncState = syncState
                )
            } else {
                null
            }
            val points = remoteTour?.pointData?.pointList?.points
            val relations = remoteTour?.relations?.items?.filterIsInstance<RemoteGeoRelation>()

            // These returns leave downloadTour itself, because mapCatching is inline. When a
            // revision was sent, a missing tour gives a successful null. Without a revision it
            // gives TourNotFoundException.
            if (entity == null) {
                if (remoteRevision != null) {
                    return Result.success(null)
                }
                return Result.failure(TourNotFoundException("Tour $tourId not found on server"))
            }

            // The tour row is written first. The points and relations written below use this
            // tour's id.
            localTourStore.upsertTour(entity, geometry, photos, statistics)
            if (points != null) {
                // A failure to store points is only logged. The download still succeeds.
                pointStore.storePoints(tourId, points).onFailure {
                    Timber.e(it, "Unable to store points")
                }
            }
            if (relations != null) {
                // Geo objects are saved first. Then the tour's relation rows are replaced with the
                // new type and sort order.
                remoteStore.saveAll(ArrayList(relations.map { it.geoObject.toEntity() }))
                trackPointStore.replaceRelations(
                    entity.id,
                    relations.map { relation ->
                        GeoRelationEntity(entity.id, relation.geoObject.id, relation.relationType, relation.sortIndex)
                    }
                )
            }

            // Missing points are returned as an empty list, while other missing parts stay null.
            TourBundle(
                entity.toDomain(),
                geometry?.toDomain(),
                photos?.map { it.toDomain() },
                relations?.map { it.toDomain() },
                statistics?.toDomain(),
                points ?: emptyList()
            )
        }
    }

    override fun observeFilteredTours(
        categoryId: Long?,
        query: String?,
        tagIds: Set<Long>?,
        minDuration: Int?,
        maxDuration: Int?,
        minDistance: Int?,
        maxDistance: Int?,
        minAscent: Int?,
        maxAscent: Int?,
        transportModes: Set<Int>?,
        limit: Int?,
        sortOrder: TourSortOrder,
        listFilter: TourListFilter
    ): Flow<List<TrackTour>> {
        // Null tag and transport-mode sets become empty arrays. The separate tagIds == null and
        // transportModes == null flags tell the store whether the filter was given at all.
        val tags = (tagIds ?: emptySet()).toTypedArray()
        val requiredUserTransportModes = (transportModes ?: emptySet()).toTypedArray()
        // The query is wrapped in % on both sides, so "lake" becomes "%lake%". A null query stays
        // null.
        val itemName = query?.let { "%$it%" }
        return localTourStore.observeFilteredTours(
            categoryId,
            minDuration,
            maxDuration,
            minDistance,
            maxDistance,
            minAscent,
            maxAscent,
            tags,
            tagIds == null,
            requiredUserTransportModes,
            transportModes == null,
            itemName,
            limit
        )
            .map { entities -> entities.map { it.toDomain() } }
            .map { tours -> sortOrder.sort(tours) }
            .map { tours -> listFilter.select(tours) }
    }

    /**
     * Ids missing from the saved set map to false. Duplicate ids collapse into one key.
     */
    override suspend fun getSavedStates(tourIds: List<Long>): Map<Long, Boolean> {
        val result = localTourStore.getSavedTourIds(tourIds.toSet())
        return tourIds.associate { tourId ->
            tourId to result.contains(tourId)
        }
    }

    override suspend fun unlikeReview(tourId: Long, reviewId: Long) = tourMetaApi.unlikeReview(tourId, reviewId)

    /**
     * A null from fetchRemote fails with IllegalArgumentException from requireNotNull, returned as
     * a failed Result.
     */
    override suspend fun getGeoObject(id: String) = runCatching {
        requireNotNull(remoteStore.fetchRemote(id)).toDomain()
    }

    override suspend fun getTourPoints(tourId: Long) = pointStore.getPoints(tourId)

    override suspend fun refreshTourPoints(tourId: Long) = pointStore.fetchPoints(tourId)

    override fun observePendingTours() = localTourStore.observeToursByState(EntitySyncState.CREATE_OR_UPDATE)

    /**
     * Builds a private local tour from a recording with at least two track points and inserts it
     * with state CREATE_OR_UPDATE. Fewer points give an IllegalArgumentException, which getOrThrow
     * rethrows to the caller.
     */
    override suspend fun createTour(recordedTour: RecordedTour): Result<Long> {
        val generator = idGen
        val idCounter = generator.idCounter.value
        val recording = recordedTour.recording
        val pendingTour = try {
            val trackPoints = recording.trackPoints?.takeIf { it.size >= 2 }
            if (trackPoints != null) {
                // The tour's position is the middle track point, at index size / 2. With 5 points
                // that is index 2, and with 4 points it is index 2, the third point.
                val middlePoint = trackPoints[trackPoints.size / 2]
                // The tour takes the next counter value and each photo takes a further one. If the
                // counter is at n, the tour gets n+1 and two photos get n+2 and n+3.
                val tourId = idCounter.addAndGet(1L)
                val user = generator.userSession.getUserState().user.value
                // Creation and sync times are in epoch seconds.
                val now = System.currentTimeMillis() / 1000L
                val tour = TrackTour(
                    tourId, tourId, recordedTour.activityId, recordedTour.categoryId,
                    middlePoint.latitude, middlePoint.longitude, recordedTour.title,
                    durationInSeconds(recording.duration), recording.ascent, recording.descent, null, null,
                    recording.minAltitude, recording.maxAltitude, recording.distance,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    now,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null,
                    user?.name, TourVisibility.PRIVATE, false, null, null, null, 0,
                    null, null, recordedTour.origin, null, null, null, now, true, SyncState.CREATE_OR_UPDATE
                )
                val photoEntities = recordedTour.photos.map { photo ->
                    TourPhotoEntity(
                        idCounter.addAndGet(1L),
                        tourId,
                        photo.imageId,
                        photo.url,
                        photo.title,
                        null,
                        photo.location?.latitude,
                        photo.location?.longitude,
                        null,
                        photo.capturedAt?.epochSeconds,
                        photo.author,
                        null,
                        null,
                        null,
                        false
                    )
                }
                // Track points are stored under the new id before the tour is inserted.
                generator.userDataStore.storeTrackPoints(trackPoints, tourId)
                val photos = photoEntities.map { it.toDomain() }
                // The tour and its photos are inserted together through insertTour.
                Result.success(PendingTour(tour, trackPoints, photos, recordedTour.statistics))
            } else {
                Result.failure(IllegalArgumentException("trackpoints not valid to create tour"))
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
        return insertTour(pendingTour.getOrThrow())
    }

    /**
     * An existing reviewId updates that review. Without one, a new review is created with the same
     * fields.
     */
    override suspend fun saveReview(review: ReviewDraft) =
        if (review.reviewId != null) {
            tourMetaApi.updateReview(
                review.tourId,
                review.reviewId,
                ReviewRequest(review.rating, review.title, review.text, review.isPublic)
            )
        } else {
            tourMetaApi.createReview(
                review.tourId,
                ReviewRequest(review.rating, review.title, review.text, review.isPublic)
            )
        }

    override suspend fun deleteReview(tourId: Long, reviewId: Long) = tourMetaApi.deleteReview(tourId, reviewId)

    /**
     * Points are stored only when they are given, and the store's result is not checked here.
     */
    override suspend fun savePoints(tourId: Long, points: List<TourPoint>?) {
        if (points != null) {
            pointStore.storePoints(tourId, points)
        }
    }

    /**
     * Runs loadRemoteTour on the IO dispatcher, so local point storage also runs there.
     */
    override suspend fun fetchTour(slug: String): Result<TourBundle> = withContext(Dispatchers.IO) {
        loadRemoteTour(slug)
    }
}
