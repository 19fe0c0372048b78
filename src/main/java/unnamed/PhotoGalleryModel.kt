/*
 * Holds a photo gallery's optional title and subtitle together with its photos state.
 */
package unnamed

data class PhotoGalleryModel(
    val title: String?,
    val subtitle: String?,
    val photosState: PhotosState
)
