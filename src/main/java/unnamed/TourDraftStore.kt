// Written from its caller (FetchSuspendLambda): stores an imported track as a new tour of the user.
package unnamed

interface TourDraftStore {
    /** The new tour's id. */
    suspend fun saveDraft(request: CreateTourRequest): Result<Long>
}

class CreateTourRequest(val title: String, val track: Track3, val importSource: ExportFormat)
