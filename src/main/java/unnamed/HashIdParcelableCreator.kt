package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator of [HashIdParcelable], split out of the merged creator TypedParcelCreator2 (its case 15): reads
 * the hash id as one string, as writeToParcel writes it.
 */
object HashIdParcelableCreator : Parcelable.Creator<HashIdParcelable> {
    override fun createFromParcel(parcel: Parcel): HashIdParcelable = HashIdParcelable(checkNotNull(parcel.readString()))

    override fun newArray(size: Int): Array<HashIdParcelable?> = arrayOfNulls(size)
}
