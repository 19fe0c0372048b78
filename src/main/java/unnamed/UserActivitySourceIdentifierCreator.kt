package unnamed

import android.os.Parcel
import android.os.Parcelable

/**
 * Creator of [UserActivitySourceIdentifier], split out of the merged creator TypedParcelCreator2 (its case 20): reads
 * the user activity id as one long, as writeToParcel writes it.
 */
object UserActivitySourceIdentifierCreator : Parcelable.Creator<UserActivitySourceIdentifier> {
    override fun createFromParcel(parcel: Parcel): UserActivitySourceIdentifier = UserActivitySourceIdentifier(parcel.readLong())

    override fun newArray(size: Int): Array<UserActivitySourceIdentifier?> = arrayOfNulls(size)
}
