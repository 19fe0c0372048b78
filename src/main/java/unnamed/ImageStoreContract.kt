package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job

/** Stores track images as PNG files; ImageFileStore is the implementation. */
interface ImageStoreContract {
    fun saveTrackImage(points: List<*>, id: Long): Job

    fun getFilePath(name: String): String

    fun saveRenderedTrack(name: String, points: List<*>): Job

    /** Stores [points]' image as [name] (ImportAllTracks' call); done when the rendering job ends. */
    fun storeImage(points: List<*>, name: String): Deferred<Unit> =
        CompletableDeferred<Unit>().also { done -> saveRenderedTrack(name, points).invokeOnCompletion { done.complete(Unit) } }
}
