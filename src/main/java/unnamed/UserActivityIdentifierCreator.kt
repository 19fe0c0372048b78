package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator of [UserActivityIdentifier], split out of the merged creator TypedParcelCreator2 (its case 14): reads
 * the user activity id as one long, as writeToParcel writes it.
 */
object UserActivityIdentifierCreator : Parcelable.Creator<UserActivityIdentifier> {
    override fun createFromParcel(parcel: Parcel): UserActivityIdentifier = UserActivityIdentifier(parcel.readLong())

    override fun newArray(size: Int): Array<UserActivityIdentifier?> = arrayOfNulls(size)
}
