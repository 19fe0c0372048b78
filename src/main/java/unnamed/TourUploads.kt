// The upload of the user's own tours (TourUploadWorker, through the graph's tour repository). Its steps are
// TourSyncRepository.uploadTours's, in their order, over the collaborators that path uses: the signed-in user
// (AuthenticationRepository), the tour detail table where this device stores its tours (TourDetailDao, sync state
// TourExtras) and the tour API (TourApi.deleteTour, TourApi.createTour). TourSyncRepository itself, built on another
// tour model and about 14 collaborators, stays out. The scheduler is AppServices.scheduleTourUpload, moved out of
// that merged class, on WorkManager's real API in place of its shrunk names.
package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import com.brinefen.tour.tour.impl.worker.TourUploadWorker
import timber.log.Timber

/**
 * Enqueued as unique work under one fixed name, so repeated calls target the same entry. The
 * policy argument decides what happens to an existing one.
 */
class TourUploadScheduler(private val context: Context) {
    fun scheduleTourUpload() {
        enqueueWhenConnected(context, TourUploadWorker::class.java, UNIQUE_NAME, ExistingWorkPolicy.KEEP)
    }

    companion object {
        const val UNIQUE_NAME = "TourUploadWorker"
    }
}

class StoredTourUploader(
    private val tourApi: TourApi,
    private val localTourStore: SyncRepository2,
    private val userSession: AuthenticationRepository,
) {
    /** Uploads the stored tours marked for the sync; answers the local ids it handled. */
    suspend fun uploadTours(): List<Long> {
        Timber.d("Start upload tour sync")
        if (!userSession.isLoggedIn()) {
            Timber.d("Cancel tour upload because user is not logged in")
            return emptyList()
        }
        val handled = mutableListOf<Long>()
        val tourIdsToDelete = localTourStore.updateTrack(TourExtras.DELETED).map { it.tour.id }
        Timber.d("tours to delete = ${tourIdsToDelete.size}")
        // Deletions run before uploads, and one failure does not stop the loop. The local row goes only after the
        // server call succeeds, so a failed delete keeps its DELETED state and is tried again on the next run.
        for (tourId in tourIdsToDelete) {
            runCatching {
                tourApi.deleteTour(tourId).getOrThrow()
                localTourStore.countPoints(tourId)
            }.onSuccess {
                Timber.d("Deleted tour %s", tourId)
                handled += tourId
            }.onFailure { Timber.e(it, "Unable to delete tour '%s'", tourId) }
        }
        // New or changed tours are sent whole, tours whose metadata changed the same way; each then stands under
        // the server's id as synced (its routing row follows the id). A failed upload keeps its state for the next run.
        val toursToUpload = localTourStore.updateTrack(TourExtras.CREATE_OR_UPDATE) + localTourStore.updateTrack(TourExtras.UPDATE_METADATA)
        Timber.d("tours to upload = ${toursToUpload.size}")
        for (bundle in toursToUpload) {
            val localTourId = bundle.tour.id
            runCatching {
                val created = tourApi.createTour(UploadContainer(CreateOrUpdateTourRequest(bundle.tour.toUploadTour()))).getOrThrow()
                check(created.success) { "Upload of tour $localTourId failed: ${created.error}" }
                val remoteTourId = created.id ?: localTourId
                if (localTourId != remoteTourId && localTourStore.fetchTrack(remoteTourId) != null) {
                    Timber.d("Tour $remoteTourId already exists locally, replacing it with uploaded tour $localTourId")
                    localTourStore.countPoints(remoteTourId)
                }
                localTourStore.updateSyncState(localTourId, remoteTourId, TourExtras.SYNC)
                Timber.d("Upload success update $localTourId to $remoteTourId")
            }.onSuccess { handled += localTourId }.onFailure { Timber.e(it, "Unable to upload tour '%s'", localTourId) }
        }
        return handled
    }
}

/** The stored tour as the API's tour (a tour not yet on the server goes without an id; its duration in minutes). */
fun TourDetailEntity.toUploadTour() = Tour(
    id.takeIf { it > 0 }, uuid, activityId, null, tourTypeId, titleRaw, ratingStamina, ratingStaminaNote, ratingTechnique,
    ratingTechniqueNote, ratingLandscape, ratingLandscapeNote, ratingAdventure, ratingAdventureNote, ratingDifficulty,
    ratingDifficultyNote, bestMonths, phoneNumber, descriptionShort, descriptionLong, publicTransport, parking, startingPoint,
    startingPointDescription, endPoint, directions, alternatives, equipment, retreat, securityRemarks, tips, additionalInfo,
    literature, maps, link, arrival, null, ascent, descent, distanceMeter.toInt(), (durationSeconds / 60).toInt(),
    (durationSeconds / 60).toInt(), altitudeMax, altitudeMin, visibilityRawValue ?: 0, 0, null, null,
)
