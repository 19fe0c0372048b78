package unnamed

import kotlinx.coroutines.flow.Flow

interface WorkoutRepository {
    fun observeWorkout(id: Long): Flow<ActivityPresentation>

    suspend fun fetchWorkout(id: Long): Result<Unit>

    suspend fun fetchRange(
        startEpochMillis: Long,
        endEpochMillis: Long,
    ): Result<Unit>

    /**
     * Unlike saveWorkout, title may be null here; saveWorkout alone returns a String in its
     * Result.
     */
    suspend fun updateWorkoutTitle(
        id: Long,
        title: String?,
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
