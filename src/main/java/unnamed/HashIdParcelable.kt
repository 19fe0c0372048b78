/*
 * A Parcelable identifier that wraps a single hash ID string. Creation from a parcel is delegated
 * to HashIdParcelableCreator.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable

data class HashIdParcelable(val hashId: String) : UserActivityIdentifierParcelable() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HashIdParcelable> = HashIdParcelableCreator
    }

    override fun describeContents(): Int = 0

    override fun toString(): String = "HashId(hashId=$hashId)"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The parcel holds only this one string, so any reader must read back exactly one string.
        parcel.writeString(this.hashId)
    }
}
