package com.brinefen.shared.billing.ui.data

import android.os.Parcelable

/**
 * The offers (ShowOffer, ShowActiveOfferInstead) live in another package, so this is not sealed;
 * Parcelable lets an offer move through Bundles; as a non-sealed interface it is serialized
 * polymorphically.
 */
interface PaywallOffer : Parcelable {
    companion object {
        fun ShowActiveOfferInstead(trigger: String?): PaywallOffer = unnamed.ShowActiveOfferInstead(trigger)
    }
}
