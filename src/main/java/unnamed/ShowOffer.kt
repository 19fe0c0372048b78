/*
 * Parcelable, serializable paywall offer wrapping promotional options and a close-behavior flag.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import com.brinefen.shared.billing.ui.data.PaywallOffer
import kotlinx.serialization.Serializable

@Serializable
data class ShowOffer(
    val options: PromotionalOfferOptions,
    val showPaywallOnClose: Boolean = false,
) : PaywallOffer {
    override fun describeContents(): Int = 0

    /**
     * Writes options first, then the flag as 1 or 0; ShowOfferCreator must read them back in this
     * order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        options.writeToParcel(parcel, flags)
        parcel.writeInt(if (showPaywallOnClose) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShowOffer> = ShowOfferCreator
    }
}
