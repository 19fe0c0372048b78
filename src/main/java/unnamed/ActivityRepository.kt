package unnamed

import kotlinx.coroutines.flow.Flow

interface WorkoutRepository {
    fun observeWorkout(id: Long): Flow<ActivityPresentation>

    suspend fun fetchWorkout(id: Long): Result<Unit>

    suspend fun deleteComment(
        activityId: Long,
        commentId: Long,
    ): Result<Unit>

    /**
     * Unlike saveWorkout, text may be null here; saveWorkout alone returns a String in its
     * Result.
     */
    suspend fun updateComment(
        commentId: Long,
        text: String?,
    ): Result<Unit>

    suspend fun saveWorkout(
        id: Long,
        type: ActivityType,
        title: String,
        summary: String,
    ): Result<String>

    suspend fun deleteWorkout(
        id: Long,
        reason: String,
    ): Result<Unit>
}
