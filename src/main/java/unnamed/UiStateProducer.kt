package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.brinefen.tour.tour.ui.detail.edit.TourDetailEditViewModel
import com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosViewModel
import com.brinefen.tour.tour.ui.detail.photos.TourPhotosViewModel

/**
 * UI state of a tour view model; kind picks the view model type that target must have.
 */
class UiStateProducer(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) {
    @Composable
    fun produce(): Any? = when (kind) {
        10 -> (target as TourDetailEditViewModel).pendingState.collectAsState().value
        11 -> (target as TourNearbyUserPhotosViewModel).let { nearbyPhotoGallery(it.tourPhotoState.collectAsState().value, it.photoIndex) }
        else -> (target as TourPhotosViewModel).photosState.collectAsState().value
    }
}
