// Written from their callers (com.brinefen.tour.tour.ui.detail.photos.TourNearbyUserPhotosViewModel and
// TourNearbyUserPhotosFragment, UiStateProducer kind 11): the photos other users took near a tour, as the tree's
// UserPhotoResponse holds them (a photo with its user), from the backend; the users of the photos by photo id, the box
// the fragment draws under a photo (UserPhotoInfo, in the fragment's package), and the photo fragments' base with a photo's own content. No file names the
// endpoint: touren/touren/{tourId}/userphotos is assumed, beside the tour's webcams.
package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import dagger.hilt.internal.GeneratedComponentManagerHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import retrofit2.http.GET
import retrofit2.http.Path
import timber.log.Timber

interface UserPhotoApi {
    @GET("touren/touren/{tourId}/userphotos")
    suspend fun fetchNearTour(@Path("tourId") tourId: Long): Result<List<UserPhotoResponse>>
}

/** The photos users took near the tour; none where the backend can't be reached. */
class UserPhotoRepository(private val api: UserPhotoApi) {
    suspend fun nearbyUserPhotos(tourId: Long): List<UserPhotoResponse> =
        api.fetchNearTour(tourId).onFailure { Timber.w(it, "Nearby user photos of tour %d not loaded", tourId) }.getOrDefault(emptyList())
}

/** The tour detail's section of the photos users took near the tour [tourId]; none where there are none. */
suspend fun nearbyUserPhotosSection(context: Context, tourId: Long): NearbyPhotosSection? {
    val graph = (context.applicationContext as GeneratedComponentManagerHolder).generatedComponent() as AppGraph
    return UserPhotoRepository(ServiceFactory(graph, 0).api(UserPhotoApi::class.java)).nearbyUserPhotos(tourId).takeIf { it.isNotEmpty() }
        ?.let { NearbyPhotosSection(context.getString(R.string.tour_nearby_user_photos_title), ArrayList(it)) }
}

/** The user who took a photo: the name shown and the avatar's address. */
data class PhotoUserProfile(val name: String?, val url: String?)

/** The users of the loaded photos, by photo id ([kind] 14 of the first commit's merged flow: the only one written). */
class PhotoUserProfilesFlow(photos: Flow<List<UserPhotoResponse>?>, kind: Int) : Flow<Map<Long, PhotoUserProfile>> by photos.map({ list ->
    list.orEmpty().mapNotNull { photo -> photo.user?.let { photo.id to PhotoUserProfile(it.displayname, it.avatarUrl) } }.toMap()
})

/**
 * The nearby photos' gallery: loading until the photos are there, then each photo from [photoIndex]. It has no title: the
 * screen's composition (UiStateProducer's, with no Android resources) can't read one, and no caller names one.
 */
fun nearbyPhotoGallery(photos: List<UserPhotoResponse>?, photoIndex: Int): TabState =
    if (photos == null) TabLoadingState
    else LoadedState(PhotoGalleryModel(null, null, PhotosState(
        photos.map { TourListItem(it.id, it.url, it.thumbnail, it.title, it.description, null, it.author, it.copyright) },
        photoIndex, PhotoActions.DEFAULT, emptyList(), false, emptyFlow<Any>()) {}))

/** The photo fragments' base whose photos each get the screen's own content under them (HiltFragmentBase2's). */
abstract class PhotoItemFragment<T> : BaseComposeDialogFragment() {
    @Composable
    open fun ScreenContent(item: T) {
    }
}
