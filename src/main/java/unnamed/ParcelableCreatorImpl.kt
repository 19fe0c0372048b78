package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.brinefen.tour.routing.ui.model.TourParcelable

/**
 * Creator of [TourParcelable], split from the merged creator [TypedParcelCreator2] (whose case 12
 * it is; [type] keeps that tag). Reads tourId, then title, as writeToParcel writes them.
 */
class ParcelableCreatorImpl(val type: Int) : Parcelable.Creator<TourParcelable> {
    override fun createFromParcel(parcel: Parcel): TourParcelable =
        TourParcelable(parcel.readLong(), checkNotNull(parcel.readString()))

    override fun newArray(size: Int): Array<TourParcelable?> = arrayOfNulls(size)
}
