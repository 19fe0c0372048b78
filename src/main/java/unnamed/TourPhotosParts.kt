// Written from their callers (com.brinefen.tour.tour.ui.detail.photos.TourPhotosViewModel and TourPhotosFragment, the
// photo fragments' base BaseComposeFragment, the tour detail's photo action): the tour's photos as the first commit's
// photo state holds them (a LoadedState of a PhotoGalleryModel: the tour's title, its photos from the backend's detail,
// the photo to start at), the photo list the base draws, and the image viewer it opens at a photo.
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import coil3.compose.AsyncImage
import com.brinefen.tour.common.ui.imageViewer.ImageViewerActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow

/** The tour with its details (its photos as the wrapper's images), as long as the screen shows it. */
interface ViewModelRepository {
    fun tourWithDetails(tourId: Long): Flow<TourDetailWrapper?>
    /** Stores the tours changed (the tour edit's save). */
    suspend fun updateTours(changed: List<TourDetail>)
}

/** The tour detail's way to the tour's photos, starting at [initialPhotoIndex]. */
data class OpenTourPhotosDirections(val tourId: Long, val initialPhotoIndex: Int) : NavDirections {
    override val actionId: Int get() = R.id.open_tour_photos
    override val arguments: Bundle get() = Bundle().apply {
        putLong("tourId", tourId)
        putInt("initialPhotoIndex", initialPhotoIndex)
    }
}

/** The photo screen's state of the tour [tour] (loading until the tour is there): its title and photos, from [photoIndex]. */
fun tourPhotoGallery(tour: StateFlow<TourDetailWrapper?>, photoIndex: Int): StateFlow<TabState> = tour.mapState { wrapper ->
    if (wrapper == null) return@mapState TabLoadingState
    @Suppress("UNCHECKED_CAST")
    pictureGallery(wrapper.tour.title, (wrapper.images as List<TourPicture>?).orEmpty(), photoIndex)
}

/** A photo screen's state of the backend's [pictures] under [title], from [photoIndex] (the tour's, a geo object's). */
fun pictureGallery(title: String?, pictures: List<TourPicture>, photoIndex: Int): TabState {
    val photos = pictures.map { TourListItem(it.id, it.url, null, it.title, null, null, null, null) }
    return LoadedState(PhotoGalleryModel(title, null, PhotosState(photos, photoIndex, PhotoActions.DEFAULT, emptyList(), false, emptyFlow<Any>()) {}))
}

/** Opens the image viewer at a photo of a photo screen, with the screen's photos. */
object ImageViewerLauncher : PhotoViewerDelegate {
    fun start(activity: Activity, photos: List<TourListItem>, current: Int) {
        activity.startActivity(
            Intent(activity, ImageViewerActivity::class.java)
                .putExtra("start_photo", current)
                .putParcelableArrayListExtra("photos", ArrayList(photos)),
        )
    }
}

/**
 * The photo screens' content: the gallery's title and its photos, a row each (with the screen's own content under it, where
 * it has one); a photo opens the image viewer at it.
 */
object PhotoGalleryContent {
    @JvmStatic
    fun view(fragment: Fragment, state: PhotoStateProvider): View = ComposeView(fragment.requireContext()).apply {
        setContent {
            val model = (state.getUiStateFlow().collectAsState().value as? LoadedState)?.value as? PhotoGalleryModel ?: return@setContent
            val photos = model.photosState.photos
            Column(Modifier.padding(16.dp)) {
                model.title?.let { Text(it, style = MaterialTheme.typography.headlineSmall) }
                model.subtitle?.let { Text(it) }
                LazyColumn {
                    itemsIndexed(photos) { index, photo ->
                        Row(
                            Modifier.fillMaxWidth().clickable { ImageViewerLauncher.start(fragment.requireActivity(), photos, index) }
                                .padding(vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            AsyncImage(
                                photo.thumbnailUrl ?: photo.photoUrl, photo.title, Modifier.size(64.dp),
                                placeholder = ColorPainter(Color.Gray), error = ColorPainter(Color.Gray),
                            )
                            Text(photo.title ?: stringResource(R.string.tour_photos_photo), Modifier.padding(start = 12.dp))
                        }
                        @Suppress("UNCHECKED_CAST")
                        (fragment as? PhotoItemFragment<TourListItem>)?.ScreenContent(photo)
                    }
                }
            }
        }
    }
}
