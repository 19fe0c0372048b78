/*
 * Declares data access for playlists, their drafts, tags, entries and links, on top of BaseDao and
 * TourDraftStore. Writes and most lookups are suspend functions. A few lookups such as
 * findTagsByPlaylistId, findLinkedId and getNameById are plain blocking calls. Observers return
 * Flow, TransformedFlow or ResumableFlow streams. queryFiltered combines a search text, tag and
 * activity-type sets, minimum and maximum bounds for duration, distance and ascent, a sort order
 * and two filters into one stream of videos.
 */
package unnamed

import java.io.Serializable
import kotlinx.coroutines.flow.Flow

interface PlaylistDao : BaseDao, TourDraftStore {

    fun findTagsByPlaylistId(id: Long): Set<Favourite>

    suspend fun insertAll(items: ArrayList<Draft>)

    suspend fun deleteByName(label: String)

    suspend fun fetchByName(): List<Draft>

    suspend fun updateAll(items: List<Draft>)

    suspend fun removeById(id: Long)

    /**
     * Non-suspend with a nullable result, so the caller chooses the thread and must handle null.
     */
    fun findLinkedId(id: Long): Long?

    fun getLabel(id: Long): String?

    suspend fun saveWithTags(entry: PlaylistEntry, items: List<Draft>, tags: List<String>)

    fun observeTags(id: Long): TransformedFlow

    fun markRead(id: Long, update: EntryUpdate, options: UpdateOptions): Any

    fun observeById(id: Long): Flow<Any?>

    fun getItemFlow(): ResumableFlow<List<ContentCompleter>>

    fun observeCount(id: Long): Flow<Any?>

    /**
     * Moves the item with id to the given rank.
     */
    suspend fun moveItem(
        id: Long,
        rank: Long,
    )

    suspend fun renameById(id: Long, label: String)

    suspend fun findById(id: Long): Draft?

    suspend fun fetchAllInBatch(ids: List<Long>): Serializable

    suspend fun findByLabel(label: String): Draft?

    suspend fun setStatus(
        id: Long,
        position: Int,
    )

    suspend fun insertEntry(
        id: Long,
        parentId: Long,
        kind: EntryKind,
        title: String,
        description: String,
    )

    suspend fun replaceArea(
        area: AreaModel,
        position: Int,
        filter: FilterSetModel,
        title: String,
        count: Int?,
    )

    fun getNameById(id: Long): String?

    suspend fun deleteLink(remoteId: Long)

    /**
     * Each metric has a nullable minimum and maximum pair; the sets accept null elements.
     */
    fun queryFiltered(
        playlistId: Long?,
        searchQuery: String?,
        selectedTags: Set<String?>,
        durationMin: Int?,
        durationMax: Int?,
        distanceMin: Int?,
        distanceMax: Int?,
        ascentMin: Int?,
        ascentMax: Int?,
        activityTypes: Set<String?>,
        sortOrder: Int?,
        statusFilter: StatusFilter?,
        visibilityFilter: VisibilityFilter?,
    ): ResumableFlow<List<Video>>

    /**
     * Returns Serializable, not a count or list.
     */
    suspend fun deleteIn(ids: List<Long>): Serializable

    suspend fun swapOrder(firstId: Long, secondId: Long)

    suspend fun findIdByLabel(label: String): Long?

    suspend fun deleteAllFor(id: Long)

    suspend fun countChildren(id: Long): Int

    fun observeAll(): Flow<Any?>

    suspend fun saveEntry(request: TourRatingRequest)

    /**
     * Overrides TourDraftStore and reports the outcome as a Result wrapping a Long.
     */
    override suspend fun saveDraft(request: CreateTourRequest): Result<Long>

    suspend fun linkEntries(id: Long, otherId: Long)

    suspend fun updateTags(id: Long, tags: List<String>)

    suspend fun existsByLabel(label: String): Boolean

    interface Listener
}
