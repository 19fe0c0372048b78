// Written from its callers (com.brinefen.tour.tour.ui.detail.TourDetailViewModel; TourUploadWorker through the graph's
// tour repository, id 63): the tour repository that nothing in the tree implements. Tours come from the app's tour
// detail table where this device stores them (a user's tour, such as an imported one), else from the REST backend's
// tour detail (TourApi's touren/general?include=Detail), and are kept for the process's lifetime; a tour changed on
// this device keeps its sync state until it is uploaded. A tour's photos are those its backend detail lists (the photo
// screen's tourWithDetails: the tour with its photos as the wrapper's images). Its saveDraft (TourCreator's tour
// repository, as PlaylistDao's) stores a new own tour in the tour detail table, as the GPX import's store does. A geo
// object's photos (the geo object photo screen's) are those the backend lists for the object.
package unnamed

import com.brinefen.tour.common.ui.navigation.TourIdentifier
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

class RemoteTourRepository(private val api: TourApi, private val stored: SyncRepository2, private val uploader: StoredTourUploader) : TourRepository, TourVariantRepository, TourCache,
    ViewModelRepository, TourPhotoRepository, TourDraftStore by UserTourDraftStore(stored) {
    private val tours = MutableStateFlow<Map<Long, TourDetail>>(emptyMap())
    private val favorites = MutableStateFlow<Set<Long>>(emptySet())
    private val tracks = MutableStateFlow<Map<Long, List<TrackPoint>>>(emptyMap())
    private val photos = MutableStateFlow<Map<Long, List<TourPicture>>>(emptyMap())
    private val textLanguages = MutableStateFlow<Map<Long, TourTextLanguages>>(emptyMap())
    private val waypoints = MutableStateFlow<Map<Long, List<WayPoint>>>(emptyMap())

    /** The tour the screens show, as last selected. */
    val selectedTour = MutableStateFlow<TourIdentifier?>(null)

    /** The tour followed (the tracking reference): the last one followed or navigated along. */
    val followedTour = MutableStateFlow<Long?>(null)

    suspend fun follow(tourId: Long) {
        followedTour.value = tourId
    }

    fun navigate(target: TourNavigationTarget) {
        followedTour.value = target.tourId
    }

    override suspend fun selectTour(identifier: TourIdentifier) {
        selectedTour.value = identifier
    }

    override suspend fun fetchTourDetails(tourId: Long): Result<TourDetail> {
        val bundle = stored.fetchTrack(tourId)
        val kept = bundle?.tour?.toTourDetail()
        bundle?.routing?.let { routing -> waypoints.update { it + (tourId to routing.detailWaypoints()) } }
        val found = if (kept != null) Result.success(kept) else api.getTourDetails(tourId, null).mapCatching { response ->
            val entry = response.detail?.firstOrNull { it.tourDetail.id == tourId } ?: throw TourNotFoundException("Tour $tourId not found on server")
            val tour = entry.tourDetail
            photos.update { it + (tourId to entry.photos.orEmpty()) }
            tour.track?.points?.let { points -> tracks.update { it + (tourId to points) } }
            tour.keepLanguages()
            tour.toTourDetail()
        }
        return found.onSuccess { tour -> tours.update { it + (tour.id to tour) } }
    }

    override suspend fun fetchTourByHash(hashId: String): Result<TourDetailWrapper> =
        api.getTourByHash(hashId).map { TourDetailWrapper(it.toTourDetail(), null, null, null, null, null) }

    override suspend fun checkToursAvailable(tourIds: List<Long>): Map<Long, Boolean?> =
        tourIds.associateWith { it in tours.value }

    override suspend fun updateTours(changed: List<TourDetail>) {
        tours.update { stored -> stored + changed.associateBy { it.id } }
        // A tour this device stores keeps its type, texts, ascent and sync state in the tour detail table, for its upload.
        for (tour in changed) {
            val row = stored.fetchTrack(tour.id)?.tour ?: continue
            stored.insertTrack(row.copy(tourTypeId = tour.tourTypeId, titleRaw = tour.title, descriptionShort = tour.descriptionShort, descriptionLong = tour.descriptionLong, ascent = tour.ascent,
                tourSyncStat = tour.tourSyncStat?.let { TourExtras.valueOf(it.name) } ?: row.tourSyncStat))
        }
    }

    override suspend fun fetchTourTranslation(tourId: Long, language: String): Result<TourTranslation?> =
        api.translateText(TourTranslationRequest("tour", tourId, language)).map { it.data.toTourTranslation() }

    /**
     * The stored tours marked for the sync are uploaded (StoredTourUploader), and the copies kept of them are dropped (they
     * stand under the server's id now); then none of the tours changed on this device may still wait for its upload.
     */
    override suspend fun uploadTours(): Result<Unit> = runCatching {
        val handled = uploader.uploadTours().toSet()
        tours.update { kept -> kept - handled }
        val pending = tours.value.values.filter { it.tourSyncStat == SyncOperation.CREATE_OR_UPDATE || it.tourSyncStat == SyncOperation.UPDATE_METADATA }
        check(pending.isEmpty()) { "${pending.size} changed tours not uploaded" }
    }

    /** The tour by its id, or by its hash (TourApi's hash lookup) where the identifier gives none. */
    /** Uploads the changed tours in [scope] (a detail opened to upload on close, as it closes). */
    fun uploadInBackground(scope: kotlinx.coroutines.CoroutineScope) = scope.launch { uploadTours() }

    override suspend fun getTourVariant(id: Long?, importReference: String?): TourDetailWithLanguage? {
        val tour = when {
            id != null -> tours.value[id] ?: fetchTourDetails(id).getOrNull()
            importReference != null -> api.getTourByHash(importReference).getOrNull()?.keepLanguages()?.toTourDetail()?.also { tour ->
                tours.update { it + (tour.id to tour) }
            }
            else -> null
        }
        return tour?.let { TourDetailWithLanguage(it, textLanguages.value[it.id]) }
    }

    /** Keeps the languages of the backend tour's texts for its detail. */
    private fun Tour.keepLanguages() = also { tour ->
        val id = tour.id ?: return@also
        tour.languages?.let { languages -> textLanguages.update { it + (id to languages) } }
    }

    override fun getFavoriteStateOfTourVariant(tourId: Long): Flow<Boolean> = favorites.map { tourId in it }.distinctUntilChanged()

    /** The tour's state once it is kept (nothing before), with its photos and track once its detail gave them, and the waypoints of its stored routing. */
    override fun getGeneralDetailsSummary(tourId: Long): Flow<List<TourDetailState>> =
        combine(tours, photos, waypoints, tracks) { stored, pictures, points, track ->
            stored[tourId]?.let { listOf(it.toDetailState(tourId in favorites.value, pictures[tourId], points[tourId], track[tourId].orEmpty())) }
        }
            .filterNotNull().distinctUntilChanged()

    override suspend fun generateGeneralDetails(tour: TourDetail) {
        tours.update { it + (tour.id to tour) }
    }

    override suspend fun isCached(tourId: Long): Boolean = tourId in tours.value

    override fun observeTourDetail(tourId: Long): Flow<TourDetailWrapper?> = kotlinx.coroutines.flow.flow {
        val tour = tours.value[tourId] ?: fetchTourDetails(tourId).getOrNull()
        emit(tour?.let { TourDetailWrapper(it, null, photos.value[tourId].orEmpty(), null, null, null) })
    }

    override fun tourWithDetails(tourId: Long): Flow<TourDetailWrapper?> = observeTourDetail(tourId)

    /** The geo object's photos from the backend (TourApi's geo object photos); none where they can't be loaded. */
    override suspend fun getGeoObjectPhotos(geoObjectId: String): TabState {
        val photos = api.getGeoObjectPhotos(geoObjectId).onFailure { Timber.w(it, "Photos of geo object %s not loaded", geoObjectId) }
        return pictureGallery(null, photos.getOrNull()?.data.orEmpty(), PhotosState.DEFAULT_INDEX)
    }

    /** The track the backend's detail gave the tour (its detail is loaded again where the process keeps none). */
    override suspend fun fetchTrackPoints(tourId: Long): Result<List<GeoLocation>> = runCatching {
        val points = tracks.value[tourId] ?: run {
            fetchTourDetails(tourId).getOrThrow()
            tracks.value[tourId].orEmpty()
        }
        points.map { TrackLocation(it.latitude, it.longitude, it.altitude) }
    }
}

/** The backend's tour as the app's tour record (its duration in minutes, the record's in seconds). */
fun Tour.toTourDetail() = TourDetail(
    id ?: 0L, idIntern, tourTypeId, idActivity, 0.0, 0.0, title.orEmpty(), distanceMeter.toLong(), altitudeMin, altitudeMax,
    null, null, ascent, descent, duration * 60L, ratingStamina, ratingStaminaNote, ratingTechnique, ratingTechniqueNote,
    ratingLandscape, ratingLandscapeNote, ratingAdventure, ratingAdventureNote, ratingDifficulty, ratingDifficultyNote, bestMonths,
    phoneNumber, null, null, null, null, null, null, descriptionShort, descriptionLong, publicTransport, parking, startingPoint,
    startingPointDescription, endPoint, directions, alternatives, equipment, retreat, securityRemarks, tips, additionalInfo,
    literature, maps, link, arrival, null, Visibility.entries.getOrNull(visibilityRawValue), null, null, null, null,
    idPhotos?.size ?: 0, null, null, null, null, null, null, System.currentTimeMillis() / 1000, null, SyncOperation.SYNC,
)

/** The stored tour as the app's tour record (the same fields in the same order; no rating summary is read). */
fun TourDetailEntity.toTourDetail() = TourDetail(
    id, uuid, tourTypeId, activityId, latitude, longitude, titleRaw.orEmpty(), distanceMeter, altitudeMin, altitudeMax,
    altitudeMinName, altitudeMaxName, ascent, descent, durationSeconds, ratingStamina, ratingStaminaNote, ratingTechnique,
    ratingTechniqueNote, ratingLandscape, ratingLandscapeNote, ratingAdventure, ratingAdventureNote, ratingDifficulty,
    ratingDifficultyNote, bestMonths, phoneNumber, author, authorLink, externalLink, createdAt, copyright, copyrightLink,
    descriptionShort, descriptionLong, publicTransport, parking, startingPoint, startingPointDescription, endPoint, directions,
    alternatives, equipment, retreat, securityRemarks, tips, additionalInfo, literature, maps, link, arrival, userName,
    visibilityRawValue?.let { Visibility.entries.getOrNull(it) }, isOutdoorActiveTour, outdoorActiveLink, authorLogo, null,
    photosCountRaw ?: 0, trackingURLString, importReference, importSource?.let { ExportFormat.valueOf(it.name) }, closureStartDate,
    closureEndDate, lastSyncedTimestampSec, lastAccessedTimestampSec, isUserTour, tourSyncStat?.let { SyncOperation.valueOf(it.name) },
)

/**
 * The detail screen's state of a tour record, with the [track] its backend detail gave; it has a routing where the device
 * stores one for it ([waypoints], its planning points).
 */
fun TourDetail.toDetailState(isFavorite: Boolean, photos: List<TourPicture>? = null, waypoints: List<WayPoint>? = null, track: List<TrackPoint> = emptyList()) = TourDetailState(
    id, tourTypeId, title, ascent, descent, distanceMeter.toInt(), latitude, longitude, importReference, descriptionShort,
    descriptionLong, durationSeconds, altitudeMin, altitudeMax, bestMonths, ratingDifficulty, ratingTechnique, ratingStamina,
    ratingLandscape, ratingAdventure, startingPoint, endPoint, directions, alternatives, retreat, equipment, securityRemarks, tips,
    arrival, photos, literature, publicTransport, parking, link, isOutdoorActiveTour, outdoorActiveLink, author, authorLink,
    authorLogo, createdAt, trackingURLString, closureStartDate, closureEndDate, waypoints, null, false, isFavorite, track,
    emptyList(), false, false, null, null, null, null, null, null, emptyList(), waypoints != null, null, null, false, false,
    lastSyncedTimestampSec, isUserTour, tourSyncStat, visibility,
)
