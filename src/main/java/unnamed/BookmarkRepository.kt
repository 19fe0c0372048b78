package unnamed

import kotlinx.coroutines.flow.Flow

/** Whether an item of the given type is bookmarked, as a flow. */
interface BookmarkRepository {
    fun isBookmarked(id: Long, type: ItemType): Flow<Boolean>
}
