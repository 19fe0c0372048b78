// Written from PushOfferProxyFragment, its one caller (navigation, loadData, Navigation.Offer / NoOffer): the offer
// the proxy opens is the running offer of the billing service (BillingDelegate.startupOffer, the one the start opens),
// with the push's tracking options (feature "none", referrer "push", as the push's "offer" target carries them).
package com.brinefen.tour.billing.ui.pushOfferProxy

import androidx.lifecycle.ViewModel
import com.brinefen.tour.common.ui.analytics.PurchaseTrackingOptions
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import unnamed.BillingDelegate
import unnamed.StartupOffer

class PushOfferProxyViewModel @Inject constructor(
    private val billingDelegate: BillingDelegate,
) : ViewModel() {

    sealed interface Navigation {
        class Offer(
            val offerType: StartupOffer,
            val onDismiss: () -> Unit,
            val analyticsOfferContext: PurchaseTrackingOptions,
        ) : Navigation

        data object NoOffer : Navigation
    }

    private val _navigation = MutableStateFlow<Navigation?>(null)

    /** Null until loadData has looked for the offer. */
    val navigation: StateFlow<Navigation?> = _navigation

    fun loadData() {
        val offer = billingDelegate.startupOffer.value
        _navigation.value = if (offer == null) {
            Navigation.NoOffer
        } else {
            Navigation.Offer(offer, { _navigation.value = Navigation.NoOffer }, PurchaseTrackingOptions("none", "push"))
        }
    }
}
