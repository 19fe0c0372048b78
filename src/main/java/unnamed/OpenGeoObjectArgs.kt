/*
 * Navigation arguments for opening a geo object: layoutId gives a fixed destination id, and
 * arguments packs the five fields into a Bundle under their property names. Each object field is
 * stored as Parcelable or Serializable, depending on which interface its declared class
 * implements, checked by reflection. If geoObject's or source's class supports neither, the error
 * helper is called and null is returned instead of a bundle. The two booleans are added last.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.brinefen.tour.common.domain.tracking.events.UsageTrackingEventTour
import com.brinefen.tour.common.ui.navigation.GeoObjectIdentifier
import com.brinefen.tour.common.ui.navigation.TrackIdentifier
import java.io.Serializable

data class OpenGeoObjectArgs(
    val geoObject: GeoObjectIdentifier,
    val source: UsageTrackingEventTour.GeoObjectSource,
    val trackIdentifier: TrackIdentifier?,
    val disableMapShortPress: Boolean,
    val keepMapPosition: Boolean
) : ScreenArguments {

    override val layoutId: Int get() = 2131362789

    override val arguments: Bundle?
        get() {
            val bundle = Bundle()
            // Checks the declared class, not the runtime object, so every instance takes the same
            // branch.
            if (Parcelable::class.java.isAssignableFrom(GeoObjectIdentifier::class.java)) {
                bundle.putParcelable("geoObject", geoObject as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(GeoObjectIdentifier::class.java)) {
                    NavigationErrors.unsupportedType(
                        GeoObjectIdentifier::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                    // Building stops as soon as a required field can't be stored, and the caller
                    // receives null.
                    return null
                }
                bundle.putSerializable("geoObject", geoObject as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(UsageTrackingEventTour.GeoObjectSource::class.java)) {
                bundle.putParcelable("source", source as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(UsageTrackingEventTour.GeoObjectSource::class.java)) {
                    NavigationErrors.unsupportedType(
                        UsageTrackingEventTour.GeoObjectSource::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                    return null
                }
                bundle.putSerializable("source", source)
            }
            // trackIdentifier is put even when null; if its class supports neither interface, it
            // is left out without calling the error helper.
            if (Parcelable::class.java.isAssignableFrom(TrackIdentifier::class.java)) {
                bundle.putParcelable("trackIdentifier", trackIdentifier as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(TrackIdentifier::class.java)) {
                bundle.putSerializable("trackIdentifier", trackIdentifier as Serializable?)
            }
            bundle.putBoolean("disableMapShortPress", disableMapShortPress)
            bundle.putBoolean("keepMapPosition", keepMapPosition)
            return bundle
        }

    /**
     * Uses the OpenGeoObject name rather than the class name in the string form.
     */
    override fun toString(): String =
        "OpenGeoObject(geoObject=$geoObject, source=$source, trackIdentifier=$trackIdentifier, " +
            "disableMapShortPress=$disableMapShortPress, keepMapPosition=$keepMapPosition)"
}
