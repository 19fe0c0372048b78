/*
 * One callable serves a geo object detail fragment in three roles, chosen by the type byte given
 * at construction. 0 handles a back press, 1 fills in display settings, and any other value builds
 * the detail view model from the fragment's arguments. Each branch casts its argument to the type
 * it needs, so a caller passing a different type gets a cast exception.
 */
package unnamed

import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.navigation.fragment.NavHostFragment
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour.GeoObjectSource
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.TrackIdentifier
import com.brinefen.tour.geoObject.ui.GeoObjectDetailFragment
import com.brinefen.tour.geoObject.ui.GeoObjectDetailViewModel
import timber.log.Timber

class GeoObjectDetailCallback(val fragment: GeoObjectDetailFragment, val type: Byte) : (Any) -> Any {

    override fun invoke(p1: Any): Any = when (type) {
        0.toByte() -> {
            p1 as OnBackPressedCallback
            // Only the peak finder source tells the navigation delegate about the dismissal before
            // the back stack is popped.
            if (fragment.source == GeoObjectSource.PEAK_FINDER) {
                fragment.geoObjectNavigationDelegate.onDismiss()
            }
            NavHostFragment.findNavController(fragment).popBackStack()
            Unit
        }
        1.toByte() -> {
            p1 as DisplaySettings
            p1.height = AbstractCallback.dpToPx(232.0f)
            // Peak log sources get 6; every other source gets 4.
            p1.width = if (fragment.source == GeoObjectSource.PEAK_LOG) 6 else 4
            p1.enabled = true
            p1.visible = true
            p1.animated = true
            Unit
        }
        else -> {
            p1 as GeoObjectDetailViewModel.Factory
            val geoObjectArguments = fragment.requireArguments()
            // The geoObject argument is required: a failed read is logged and yields null, and the
            // non-null assertion then throws.
            val identifier = (try {
                BundleCompat.getParcelable(geoObjectArguments, "geoObject", GeoObjectIdentifier::class.java) as Parcelable?
            } catch (e: Exception) {
                Timber.Forest.w(e, "Failed to read parcelable '%s'", "geoObject")
                null
            })!! as GeoObjectIdentifier
            val source = fragment.source
            val trackArguments = fragment.requireArguments()
            // trackIdentifier is optional here: a failed read is logged and passed on as null.
            val trackIdentifier = try {
                BundleCompat.getParcelable(trackArguments, "trackIdentifier", TrackIdentifier::class.java) as Parcelable?
            } catch (e: Exception) {
                Timber.Forest.w(e, "Failed to read parcelable '%s'", "trackIdentifier")
                null
            }
            // A missing keepMapPosition entry reads as false.
            val z = fragment.requireArguments().getBoolean("keepMapPosition")
            p1.create(identifier, source, trackIdentifier as TrackIdentifier?, z)
        }
    }
}
