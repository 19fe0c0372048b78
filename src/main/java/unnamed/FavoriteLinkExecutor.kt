// Written from its callers (MainActivity.handleIntent launches DeepLinkActionJob in its scope for a tour link's
// action=favorite; the job calls execute): favourites the linked tour through the app's favourites (TourFavorites), as
// a link's source (ScreenSource.Link). A tour named by its hash is looked up on the backend first (TourApi). The tree's
// TourIdentifierResolver does the same after checking that the tour exists; it stays out, as the tour repository it
// checks with has no implementation in the tree.
package unnamed

import com.brinefen.tour.common.ui.navigation.TourIdentifier
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class FavoriteLinkExecutor(
    override val scope: CoroutineScope,
    private val favorites: TourFavoriteHandler,
    private val tourApi: TourApi,
) : DeepLinkActionExecutor {
    override suspend fun execute(action: FavoriteTourAction) {
        val tourId = when (val identifier = action.identifier) {
            is TourIdentifier.Id -> identifier.id
            is TourIdentifier.Hash -> tourApi.getTourByHash(identifier.hashId).getOrNull()?.id
        } ?: return
        val result = favorites.updateTourFavorite(tourId, ScreenSource.Link)
        if (result is FavoriteError) Timber.w(result.throwable, "Unable to add tour %d to favorites", tourId)
    }
}
