package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator of [ActivityItemModel], split out of the merged creator TypedParcelCreator2 (its case 16): reads
 * the activity id as one long, as writeToParcel writes it.
 */
object ActivityItemModelCreator : Parcelable.Creator<ActivityItemModel> {
    override fun createFromParcel(parcel: Parcel): ActivityItemModel = ActivityItemModel(parcel.readLong())

    override fun newArray(size: Int): Array<ActivityItemModel?> = arrayOfNulls(size)
}
