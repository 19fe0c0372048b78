package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.brinefen.tour.common.ui.navigation.UserActivityIdentifierParcelable

/** A user activity named by its numeric id, as the activity detail's "id" argument carries it. */
data class ActivityItemModel(val id: Long) : UserActivityIdentifierParcelable() {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityItemModel> = ActivityItemModelCreator
    }

    override fun describeContents(): Int = 0

    /** Writes only id, so the CREATOR reads back exactly one long. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
    }
}
