// Written from its callers (the POI overview's and detail's injected navigator): the POI screens' navigation on the
// fragment's nav controller. A POI opens in its detail (OpenPoiDetailArgs: destination 2131362805 with the POI's id
// and where it was opened from); a navigation event of the detail goes the same way (its photos: OpenPoiPhotos);
// sharing hands the POI's name and place to the system's chooser.
package unnamed

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brinefen.tour.R
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventPOI
import java.util.Locale

class PoiNavigator(val fragment: Fragment) {
    fun showPoi(poiId: Long, source: UsageTrackingEventPOI.Source) {
        fragment.findNavController().navigateSafe(OpenPoiDetailArgs(poiId, source), null)
    }

    fun navigate(event: NavigationEvent) {
        if (event is NavigateToPoiDetail) showPoi(event.poiId, UsageTrackingEventPOI.Source.UNKNOWN)
        if (event is OpenPoiPhotos) NavigationExtensions.navigateSafe(fragment.findNavController(), event, null)
    }

    fun share(poi: PoiEntity) {
        val place = String.format(Locale.ROOT, "geo:%.6f,%.6f", poi.lat, poi.lng)
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_SUBJECT, poi.title)
            .putExtra(Intent.EXTRA_TEXT, listOfNotNull(poi.title, place).joinToString("\n"))
        fragment.startActivity(Intent.createChooser(intent, fragment.getString(R.string.menu_share_via)))
    }
}
