package unnamed

/** Stores track images as PNG files; ImageFileStore is the implementation. */
interface ImageStoreContract {
    fun saveTrackImage(points: List<*>, id: Long): CollectJob

    fun getFilePath(name: String): String

    fun saveRenderedTrack(name: String, points: List<*>): CollectJob
}
