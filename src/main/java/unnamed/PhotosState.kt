/*
 * Holds a photo viewer's photos, start index, selected ids, actions, effects flow and event
 * callback.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

data class PhotosState(
    val photos: List<TourListItem>,
    val initialIndex: Int,
    val actions: PhotoActions,
    val selectedPhotoIds: List<Long>,
    val canSaveToDevice: Boolean,
    val effects: Flow<*>,
    val eventSink: (PhotoEvent) -> Unit,
) {

    /**
     * Recomputed on every read; for example, selected ids [7] over photos with ids 5 and 7 give
     * [1].
     */
    val selectedPhotoIndices: List<Int>
        get() = photos.mapIndexedNotNull { index, photo ->
            if (photo.id in selectedPhotoIds) index else null
        }

    companion object {
        val DEFAULT = PhotoActions.Companion.DEFAULT

        const val DEFAULT_INDEX = 0
    }
}
