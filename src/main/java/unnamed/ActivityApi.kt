package unnamed

interface ActivityApi {
    /**
     * Coordinates are given latitude first, then longitude.
     */
    suspend fun searchNearby(
        latitude: Double,
        longitude: Double,
    ): Result<List<WorkoutSnapshot>>

    fun observeState(): kma<ProfileState>

    suspend fun loadCurrentUser(): Result<Unit>

    suspend fun fetchDetails(id: String): Result<Unit>

    suspend fun submitRecording(
        id: String,
        data: RecordingPayload,
    ): Result<Unit>
}
