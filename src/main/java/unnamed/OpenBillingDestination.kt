/*
 * A navigation destination for the purchase screen, aimed at purchaseActionFragment. Its arguments
 * getter packs the tracking options and the optional offer into a Bundle under the keys
 * trackingOptions and offer. For each value it checks at run time whether the type is Parcelable
 * or Serializable, and uses the matching put method.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.brinefen.shared.billing.ui.data.PaywallOffer
import com.brinefen.tour.R
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import java.io.Serializable

data class OpenBillingDestination(val trackingOptions: PurchaseTrackingOptions, val offer: PaywallOffer?) : ScreenArguments {
    override val layoutId: Int get() = R.id.purchaseActionFragment

    override val arguments: Bundle?
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PurchaseTrackingOptions::class.java)) {
                bundle.putParcelable("trackingOptions", trackingOptions)
            } else {
                // A type that is neither Parcelable nor Serializable goes to throwUnsupportedType,
                // and the getter yields null if that call returns.
                if (!Serializable::class.java.isAssignableFrom(PurchaseTrackingOptions::class.java)) {
                    ArgumentErrors.throwUnsupportedType(
                        PurchaseTrackingOptions::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                    return null
                }
                bundle.putSerializable("trackingOptions", trackingOptions as Serializable)
            }
            // A null offer is still stored under its key; if PaywallOffer is neither Parcelable
            // nor Serializable, the bundle holds no offer key at all.
            if (Parcelable::class.java.isAssignableFrom(PaywallOffer::class.java)) {
                bundle.putParcelable("offer", offer)
                return bundle
            }
            if (Serializable::class.java.isAssignableFrom(PaywallOffer::class.java)) {
                bundle.putSerializable("offer", offer as Serializable?)
            }
            return bundle
        }

    override fun toString(): String = "OpenBilling(trackingOptions=$trackingOptions, offer=$offer)"
}
