// Written from its caller, the main DiscoveryFragment: the discovery start page's links, on the launcher's nav
// controller. A tour opens its detail as the older discovery and DiscoverNavigator open it (OpenTourArgs with the
// discover source), a geo object its detail (OpenGeoObjectArgs from its marker, source DISCOVER, as ActionDispatcher3's
// discovery kind builds it). Assumed: the toolbar's navigation goes back, the header's search opens the search tab;
// a section's "see all" has no screen (the collections are not built) and is only logged.
package unnamed

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.brinefen.shared.touren.domain.common.model.geoObject.OSMGeoObject
import com.brinefen.tour.app.screen.main.MainActivity
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventActivity
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import com.brinefen.tour.common.ui.navigation.DiscoverTourSource
import com.brinefen.tour.common.ui.navigation.RemoteGeoObjectIdentifier
import timber.log.Timber

interface DiscoveryNavigationDelegate {
    fun openSection(position: Int, item: DiscoveryViewModel.Item)
    fun openGeoObjectDetail(geoObject: OSMGeoObject)
    fun openTourDetail(id: Long)
    fun openSearch()
    fun openLocationSettings(context: Context)
    fun onNavigationClicked()
    fun onDiscoveryEvent(event: DiscoveryViewModel.Event)
}

class DiscoveryNavigator(private val activity: MainActivity) : DiscoveryNavigationDelegate {
    override fun openSection(position: Int, item: DiscoveryViewModel.Item) {
        Timber.d("No collection screen for section %d", position)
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
}
