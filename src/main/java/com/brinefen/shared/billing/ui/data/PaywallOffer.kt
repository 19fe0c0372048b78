package com.brinefen.shared.billing.ui.data

import android.os.Parcelable
import kotlinx.serialization.Serializable

/**
 * Sealed, so every offer type is known at compile time; Parcelable and Serializable let an offer
 * move through Bundles and serialized formats alike.
 */
@Serializable
sealed interface PaywallOffer : Parcelable {
    companion object
}
