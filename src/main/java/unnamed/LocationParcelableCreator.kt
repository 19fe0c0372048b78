package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.brinefen.tour.routing.ui.model.LocationParcelable

/**
 * Creator of [LocationParcelable], split out of the merged creator ParcelableCreator (its case 26): reads
 * the nullable name, then latitude and longitude, as writeToParcel writes it.
 */
object LocationParcelableCreator : Parcelable.Creator<LocationParcelable> {
    override fun createFromParcel(parcel: Parcel): LocationParcelable =
        LocationParcelable(parcel.readString(), parcel.readDouble(), parcel.readDouble())

    override fun newArray(size: Int): Array<LocationParcelable?> = arrayOfNulls(size)
}
