/*
 * Paywall offer carrying an optional trigger string, serializable with kotlinx and parcelable as a
 * parcel holding just that string.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.brinefen.shared.billing.ui.data.PaywallOffer
import kotlinx.serialization.Serializable

@Serializable
data class ShowActiveOfferInstead(
    val trigger: String? = null,
) : PaywallOffer {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowActiveOfferInstead> = ShowActiveOfferInsteadCreator
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        // Writes only trigger, so ShowActiveOfferInsteadCreator must read one nullable string
        // back.
        dest.writeString(trigger)
    }
}
