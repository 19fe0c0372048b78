package unnamed

import android.graphics.Color
import androidx.navigation.fragment.NavHostFragment
import com.brinefen.tour.weather.ui.avalancheWarning.AvalancheRegionWarningFragment

/**
 * Suspend callback of [AvalancheRegionWarningFragment]: kind 0 handles the screen's events,
 * any other kind replaces the region outline shown on the map.
 */
class AvalancheRegionWarningSuspend(
    val fragment: AvalancheRegionWarningFragment,
    val kind: Byte,
) : suspend (Any?) -> Unit {

    override suspend fun invoke(p0: Any?) {
        when (kind.toInt()) {
            // Events other than Close or OpenLink throw NoWhenBranchMatchedException.
            0 -> when (p0) {
                AvalancheRegionWarningEvent.Close -> {
                    NavHostFragment.findNavController(fragment).navigateUp()
                }
                is AvalancheRegionWarningEvent.OpenLink -> {
                    AppUtils2.openInBrowser(fragment, p0.url)
                }
                else -> throw NoWhenBranchMatchedException()
            }
            else -> {
                // Any earlier outline with the same id is dropped before appending, so repeated
                // calls keep exactly one region outline on the map.
                fragment.mapContent = fragment.mapContent.filterNot { element -> element.id == "avalanche_region_outline" } + RegionOutline("avalanche_region_outline", p0 as String, Color.parseColor("#009BFF"), Units.dpToPx(2F))
            }
        }
    }
}
