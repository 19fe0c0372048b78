package unnamed

/** The activity's photos: the view model's addPhotos stores the chosen photos (their URIs) with the activity. */
interface PhotoRepository {
    suspend fun addPhotos(activityId: Long, uris: List<*>)
}
