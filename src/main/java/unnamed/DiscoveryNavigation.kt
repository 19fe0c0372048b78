// Written from its caller, the main DiscoveryFragment: the discovery start page's links, on the launcher's nav
// controller. A tour opens its detail as the older discovery and DiscoverNavigator open it (OpenTourArgs with the
// discover source), a geo object its detail (OpenGeoObjectArgs from its marker, source DISCOVER, as ActionDispatcher3's
// discovery kind builds it). Assumed: the toolbar's navigation goes back, the header's search opens the search tab;
// a section's "show all" opens its collection (OpenDiscoveryCollectionArgs: the section's label and tours), the
// collection's map its map; the collection's events show the add-to-list sheet or a message.
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.widget.Toast
import com.brinefen.shared.touren.domain.common.model.geoObject.OSMGeoObject
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import com.brinefen.tour.common.ui.navigation.DiscoverTourSource
import com.brinefen.tour.common.ui.navigation.RemoteGeoObjectIdentifier
import com.brinefen.tour.discovery.ui.collection.CollectionBookmarked
import com.brinefen.tour.discovery.ui.collection.CollectionViewModel
import com.brinefen.tour.discovery.ui.collection.FavoriteAddFailed
import com.brinefen.tour.discovery.ui.collection.FavoriteAdded
import com.brinefen.tour.discovery.ui.collection.ShowFavoritesBottomSheet
import timber.log.Timber

interface DiscoveryNavigationDelegate {
    fun openSection(position: Int, item: DiscoveryViewModel.Item)
    fun openGeoObjectDetail(geoObject: OSMGeoObject)
    fun openTourDetail(id: Long)
    fun openSearch()
    fun openLocationSettings(context: Context)
    fun onNavigationClicked()
    fun onDiscoveryEvent(event: DiscoveryViewModel.Event)
    fun openCollectionMap(collectionId: String, tours: List<BasicTour>)
    fun onCollectionEvent(event: CollectionViewModel.UiEvent)
}

class DiscoveryNavigator(private val activity: MainActivity) : DiscoveryNavigationDelegate {
    override fun openSection(position: Int, item: DiscoveryViewModel.Item) {
        if (item is SwipeItem) {
            activity.navController.navigateSafe(OpenDiscoveryCollectionArgs(item.title, item.tours.map { it as BasicTour }), null)
        } else {
            Timber.d("No collection for section %d", position)
        }
    }

    override fun openGeoObjectDetail(geoObject: OSMGeoObject) {
        activity.navController.navigateSafe(
            OpenGeoObjectArgs(RemoteGeoObjectIdentifier(geoObject), UsageTrackingEventTour.GeoObjectSource.DISCOVER, null, false, false),
            null,
        )
    }

    override fun openTourDetail(id: Long) {
        activity.navController.navigateSafe(OpenTourArgs(TrackBackupEvent(id), DiscoverTourSource, false), null)
    }

    override fun openSearch() {
        activity.navController.navigateSafe(OpenSearchArgs(null), null)
    }

    override fun openLocationSettings(context: Context) {
        context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun onNavigationClicked() {
        activity.navController.popBackStack()
    }

    override fun onDiscoveryEvent(event: DiscoveryViewModel.Event) {
        when (event) {
            is DiscoveryViewModel.Event.ShowFavorites -> FavoritesBottomSheetFragment.show(
                activity.supportFragmentManager,
                FavoritesBottomSheetArgs(event.referenceId, event.type),
            )
            is DiscoveryViewModel.Event.OpenActivity -> activity.navController.navigateSafe(
                OpenActivityDetailArgs(UsageTrackingEventActivity.Source.DISCOVER, ActivityItemModel(event.activityId), false),
                null,
            )
        }
    }

    override fun openCollectionMap(collectionId: String, tours: List<BasicTour>) {
        activity.navController.navigateSafe(OpenDiscoveryCollectionArgs(collectionId, tours, R.id.open_discovery_collection_map), null)
    }

    override fun onCollectionEvent(event: CollectionViewModel.UiEvent) {
        when (event) {
            is ShowFavoritesBottomSheet -> FavoritesBottomSheetFragment.show(
                activity.supportFragmentManager,
                FavoritesBottomSheetArgs(event.referenceId, ItemType.Tours),
            )
            CollectionBookmarked -> Toast.makeText(activity, R.string.discovery_collection_saved, Toast.LENGTH_SHORT).show()
            is FavoriteAdded -> Toast.makeText(activity, R.string.discovery_favorite_added, Toast.LENGTH_SHORT).show()
            is FavoriteAddFailed -> Toast.makeText(activity, R.string.discovery_collection_failed, Toast.LENGTH_SHORT).show()
        }
    }
}
