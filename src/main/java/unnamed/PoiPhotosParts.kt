// Written from their callers (com.brinefen.tour.poi.ui.detail.photos.PoiPhotosViewModel and
// com.brinefen.tour.poi.ui.contwise.photos.ContwisePhotosViewModel, their fragments, the POI detail's photos row and the
// partner POI's photos): the way to a POI's photos and the photo screens' state, which the photo fragments' base draws
// (PhotoGalleryContent): a stored POI's photos under its name and place, a partner POI's photos from the backend.
package unnamed

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import com.brinefen.tour.R
import com.brinefen.tour.poi.ui.contwise.photos.ContwisePhotosViewModel
import com.brinefen.tour.poi.ui.detail.photos.PoiPhotosViewModel
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/** The POI detail's way to the POI's photos, starting at [initialPosition]. */
data class OpenPoiPhotos(val poiId: Long, val initialPosition: Int) : NavigationEvent(), NavDirections {
    override val actionId: Int get() = R.id.open_poi_photos
    override val arguments: Bundle get() = Bundle().apply {
        putLong("poiId", poiId)
        putInt("initialPosition", initialPosition)
    }
}

/** The partner POI screen's way to the POI's photos ([contentId]: the POI on the backend), starting at [initialPosition]. */
data class OpenContwisePoiPhotos(val poiId: Long, val contentId: Long, val initialPosition: Int) : NavDirections {
    override val actionId: Int get() = R.id.open_contwise_poi_photos
    override val arguments: Bundle get() = Bundle().apply {
        putLong("poiId", poiId)
        putLong("contentId", contentId)
        putInt("initialPosition", initialPosition)
    }
}

/** Handed to the photo view models, which call no member of it. */
class LocalStateRepository

/** A partner POI's photos, as the backend holds the POI [contentId]. */
interface ContwiseRepository {
    suspend fun getPhotos(poiId: Long, contentId: Long): List<ContwisePhoto>
}

/** A photo screen's state: loading until [title]'s photos are there, then them from [index]. */
private fun photoGallery(title: String?, subtitle: String?, photos: List<TourListItem>?, index: Int): TabState =
    if (photos == null) TabLoadingState
    else LoadedState(PhotoGalleryModel(title, subtitle, PhotosState(photos, index, PhotoActions.DEFAULT, emptyList(), false, emptyFlow<Any>()) {}))

/** A stored POI's photos under its name and place, from the photo [initialPosition] gives. */
fun pagerStateOf(viewModel: PoiPhotosViewModel, initialPosition: () -> Int): StateFlow<TabState> =
    combine(viewModel.photos, viewModel.poi) { photos, poi ->
        val items = photos?.takeIf { poi != null }?.map { TourListItem(it.id, it.url, it.urlThumbnail, it.title, it.caption, null, it.author, it.copyright) }
        photoGallery(poi?.title, poi?.locationTitle, items, initialPosition())
    }.stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, TabLoadingState)

/** A partner POI's photos, from the photo [initialPosition] gives. */
fun pagerStateOf(viewModel: ContwisePhotosViewModel, initialPosition: () -> Int): StateFlow<TabState> =
    viewModel.photos.map { photos ->
        photoGallery(null, null, photos?.map { TourListItem(it.id, it.url, null, it.title, null, null, null, null) }, initialPosition())
    }.stateIn(viewModel.viewModelScope, SharingStarted.Eagerly, TabLoadingState)
