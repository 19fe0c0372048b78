// Written from its callers (SearchFragmentAction's back step and SearchMapContentCollector's search events): the
// search screen's navigation. The first commit types the fragment's field as TourListNavigator, the discover
// list's navigator, which has none of these members.
package unnamed

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import com.brinefen.tour.R
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.RemoteGeoObjectIdentifier
import timber.log.Timber

interface SearchScreenNavigator {
    fun navigateBack()
    fun openResult(target: Any?)
    fun showResults(tour: Long, results: List<SearchTour>, groups: Map<Long, Int>, filter: FilterSetModel)
    fun close()
    fun performAction(fragment: Fragment, payload: Any?)
    fun performRequest(fragment: Fragment, request: Any?)
}

/**
 * The search screen's navigation on the activity's nav host: a tour opens its preview (with the listed tours
 * and the filter), a picked place's geo object its detail, a back step or close leaves the search.
 */
class SearchNavigationDelegate(
    private val activity: FragmentActivity,
    private val tourList: TourListState,
    private val api: TourSearchApi,
) : SearchScreenNavigator {
    /** The controller of the activity's nav host (R.id.nav_host_container, as MainActivity finds it). */
    private val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment).navController

    override fun navigateBack() {
        navController.popBackStack()
    }

    override fun openResult(target: Any?) {
        when (target) {
            is SearchTour -> showResults(target.id, listOf(target), mapOf(target.id to 0), FilterSetModel.DEFAULT)
            // A query's tour row: the preview shows that tour alone, fetched through the search where the tour list
            // lacks it (a failed fetch leaves the preview none, and it leaves).
            is Long -> activity.lifecycleScope.launch {
                tourList.tours = tourList.tours.filter { it.id == target }
                tourList.types = mapOf(target to 0)
                if (tourList.tours.isEmpty()) {
                    api.search(FilterSetModel.DEFAULT, null).onSuccess { tours ->
                        tourList.tours = tours.filter { it.id == target }.map { it.toBasicTour() }
                    }
                }
                openPreview(target)
            }
            // The picked place's marker (a place with a geo object, FragmentCallback): the object's detail, as the map
            // opens a place (source MAP, assumed: no source names the search).
            is SearchSelection -> {
                val at = GeoObjectIdentifier.Location(target.point.latitude, target.point.longitude)
                val place = RemoteGeoObjectIdentifier(target.detail.toString(), at, at, target.title, target.subtitle, null)
                navController.navigateSafe(OpenGeoObjectArgs(place, UsageTrackingEventTour.GeoObjectSource.MAP, null, false, false), null)
            }
            else -> Timber.d("No screen for search result %s", target)
        }
    }

    override fun showResults(tour: Long, results: List<SearchTour>, groups: Map<Long, Int>, filter: FilterSetModel) {
        tourList.tours = results.map { it.toBasicTour() }
        tourList.types = groups
        tourList.filter = filter
        openPreview(tour)
    }

    /** Opens the preview of [tour] among the tour list's tours; a graph without the preview logs the failed step. */
    private fun openPreview(tour: Long) {
        try {
            navController.navigate(R.id.open_search_tour_preview, bundleOf("tourId" to tour))
        } catch (e: IllegalArgumentException) {
            Timber.w(e, "Navigation to the search tour preview failed")
        }
    }

    override fun close() {
        navController.popBackStack()
    }

    override fun performAction(fragment: Fragment, payload: Any?) {
        (payload as? (Fragment) -> Unit)?.invoke(fragment)
    }

    override fun performRequest(fragment: Fragment, request: Any?) {
        (request as? (Fragment) -> Unit)?.invoke(fragment)
    }
}
