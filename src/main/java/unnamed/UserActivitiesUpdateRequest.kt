/*
 * Batch of activity changes that merge combines with a later batch.
 */
package unnamed

data class UserActivitiesUpdateRequest(
    val modified: List<Activity>,
    val deletedIds: List<ActivityId>,
    val updatedCommentCounts: Map<ActivityId, Int>,
    val updatedLikeCounts: Map<ActivityId, Int>
) {
    /**
     * Lists are concatenated with this batch's entries first, and duplicates are kept. The comment
     * and like count maps are each combined through mergeMaps.
     */
    fun merge(other: UserActivitiesUpdateRequest): UserActivitiesUpdateRequest {
        return UserActivitiesUpdateRequest(
            modified = modified + other.modified,
            deletedIds = deletedIds + other.deletedIds,
            updatedCommentCounts = mergeMaps(updatedCommentCounts, other.updatedCommentCounts),
            updatedLikeCounts = mergeMaps(updatedLikeCounts, other.updatedLikeCounts)
        )
    }
}
