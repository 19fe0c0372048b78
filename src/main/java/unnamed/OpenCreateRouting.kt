/*
 * Describes screen arguments for opening the create-routing layout, packing the optional location
 * into a Bundle under the key "location".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.brinefen.tour.routing.ui.model.LocationParcelable
import java.io.Serializable

data class OpenCreateRouting(val location: LocationParcelable?) : ScreenArguments {
    override val layoutId: Int get() {
        return R.id.activity_create_routing
    }

    override val arguments: Bundle get() {
        val bundle = Bundle()
        // Parcelable is checked first, so the Serializable branch runs only if LocationParcelable
        // is not Parcelable; a null location is stored as null.
        if (Parcelable::class.java.isAssignableFrom(LocationParcelable::class.java)) {
            bundle.putParcelable("location", location)
            return bundle
        }
        if (Serializable::class.java.isAssignableFrom(LocationParcelable::class.java)) {
            bundle.putSerializable("location", location as Serializable?)
        }
        return bundle
    }
}
