// Written from its callers (FetchSuspendLambda, TourCreator, SuspendTaskLambda2): stores an imported track as a new tour of the user.
package unnamed

/**
 * The saveDraft of the tour repository (PlaylistDao, which extends this); TrackImporter takes this
 * smallest interface while PlaylistDao does not compile yet.
 */
interface TourDraftStore {
    /** The new tour's id. */
    suspend fun saveDraft(request: CreateTourRequest): Result<Long>
}

/**
 * The 7th value is what SuspendTaskLambda2 passes as model.sourceInfo() (assumed: the import reference
 * that TourDetail keeps beside importSource). The tour type 14 when none is given is assumed from
 * TourCreator's fallback.
 */
class CreateTourRequest(
    val title: String,
    val track: Track3,
    val tourTypeId: Long = 14L,
    val activityId: Long? = null,
    val photos: List<UserActivityPhotoEntity> = emptyList(),
    val importSource: ExportFormat,
    val importReference: String? = null,
)
