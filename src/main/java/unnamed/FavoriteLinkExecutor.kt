// Written from its callers (MainActivity.handleIntent launches DeepLinkActionJob in its scope for a tour link's
// action=favorite; the job calls execute): the tree's TourIdentifierResolver favourites the linked tour, once the tour
// repository finds it (by its hash, or by its id where the tour is kept or the backend has it), through the app's
// favourites (TourFavorites), as a link's source (ScreenSource.Link).
package unnamed

import kotlinx.coroutines.CoroutineScope

class FavoriteLinkExecutor(
    override val scope: CoroutineScope,
    private val resolver: TourIdentifierResolver,
) : DeepLinkActionExecutor {
    override suspend fun execute(action: FavoriteTourAction) = resolver.resolveTourId(action.identifier)
}
