/*
 * Loads an offer for the push source when created and turns the outcome into exactly one Action.
 * The action is Dismiss when loading fails, yields null or takes longer than five seconds.
 * Otherwise it is OpenOffer, with tracking options that name push as the referrer. The action goes
 * to a shared flow that replays it, so a screen that starts collecting later still gets it.
 */
package com.brinefen.tour.feature.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import billing.BillingRepository
import result.Result
import offers.OffersUseCase
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class PushOfferProxyViewModel(
    private val offersUseCase: OffersUseCase
) : ViewModel() {

    sealed class Action {
        data object Dismiss : Action()

        data class OpenOffer(
            val offer: BillingRepository.Offer,
            val trackingOptions: UsageTrackingEventPurchase.PurchaseTrackingOptions,
        ) : Action()
    }

    /**
     * The latest action is replayed, so a collector that starts after loading ends still receives it.
     */
    private val offers = MutableSharedFlow<Action>(replay = 1, extraBufferCapacity = 20)
    /**
     * Exposes the shared flow itself, typed as MutableSharedFlow.
     */
    val offersFlow = offers

    init {
        viewModelScope.launch {
            // withTimeoutOrNull returns null both on timeout and when the block yields null. A
            // timeout and a load failure therefore both lead to Dismiss.
            val offer = withTimeoutOrNull(5000L) {
                when (val result = offersUseCase.loadOffers(OffersUseCase.Source.Push)) {
                    is Result.Success -> result.data
                    is Result.Failure -> {
                        // Logs the failure with its throwable, then yields null.
                        Timber.p("Unable to load offers via push", arrayOf<Any>(), result.throwable)
                        null
                    }
                }
            }
            if (offer == null) {
                // With replay 1 and spare buffer capacity, the single emission fits, so tryEmit
                // returns without suspending.
                offers.tryEmit(Action.Dismiss)
                return@launch
            }

            // The offer is only tracked when it has a product id and a type.
            val defaultTrackingOptions = UsageTrackingEventPurchase.PurchaseTrackingOptions(
                feature = UsageTrackingEventPurchase.Feature.NONE,
                offer = if (offer.productId != null) {
                    // A null type also gives null offer options. For a Promotion offer with a
                    // product id, the options hold the type's name and OfferType.Promotion.
                    offer.type?.let { type ->
                        UsageTrackingEventPurchase.PurchaseTrackingOptions.Offer(
                            type.name,
                            when (type) {
                                // The when has no else branch, so it must cover every Type value.
                                BillingRepository.Offer.Type.Wbo -> UsageTrackingEventPurchase.OfferType.Wbo
                                BillingRepository.Offer.Type.Promotion -> UsageTrackingEventPurchase.OfferType.Promotion
                            },
                        )
                    }
                } else {
                    // Without a product id, no offer details are tracked, even if a type is set.
                    null
                },
                referrer = UsageTrackingEventPurchase.Referrer.PUSH,
            )
            offers.tryEmit(Action.OpenOffer(offer, defaultTrackingOptions))
        }
    }
}
