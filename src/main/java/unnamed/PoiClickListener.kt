/*
 * Handles a click on a point-of-interest detail view, with actionId choosing what happens. Zero
 * asks the host fragment's routing delegate to navigate to the point by name and coordinates. Any
 * other value builds a share intent for the point through the host's sharing provider and starts
 * it.
 */
package unnamed

import android.content.Intent
import android.view.View

import com.brinefen.tour.poi.ui.detail.PoiDetailFragment

class PoiClickListener(
    val fragment: PoiDetailContent,
    val poi: PoiLocation,
    val actionId: Byte
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0.toByte() -> {
                val host: PoiDetailFragment = fragment.hostFragment
                host.createRoutingNavigationDelegate.navigate(
                    poi.name,
                    GeoPoint(poi.latitude, poi.longitude)
                )
            }
            else -> {
                val host: PoiDetailFragment = fragment.hostFragment
                val intent: Intent = host.sharingProvider.createShareIntent(
                    poi.name,
                    poi.latitude,
                    poi.longitude
                )
                // The activity starts only when some app resolves the intent; otherwise the click
                // does nothing, instead of failing in startActivity.
                if (intent.resolveActivity(host.requireContext().packageManager) != null) {
                    host.requireContext().startActivity(intent)
                }
            }
        }
    }
}
