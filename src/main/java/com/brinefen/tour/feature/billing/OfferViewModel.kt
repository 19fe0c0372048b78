/*
 * Backs a purchase-offer screen for one product. The screen reads state from uiState and receives
 * one-off Event values from events. On creation it starts three observer coroutines and records an
 * offer-shown event. When it is cleared, it records an offer-closed event unless a purchase was
 * completed.
 */
package com.brinefen.tour.feature.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.repository.BillingDelegate
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase.PurchaseTrackingOptions
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import jb.BillingRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import om.UsageTracker
import wb.AuthenticationRepository
import wc.TextResource
import yf.RemoteConfigRepository

class OfferViewModel @AssistedInject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val billingRepository: BillingRepository,
    private val billingDelegate: BillingDelegate,
    private val usageTracker: UsageTracker,
    private val remoteConfigRepository: RemoteConfigRepository,
    @Assisted("productId") val productId: String,
    @Assisted("trackingOptions") val trackingOptions: PurchaseTrackingOptions,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        /**
         * Dagger matches assisted parameters by their identifier strings, not by position, so this
         * order may differ from the constructor's; each identifier must match its constructor
         * counterpart exactly.
         */
        fun create(@Assisted("trackingOptions") trackingOptions: PurchaseTrackingOptions, @Assisted("productId") productId: String): OfferViewModel
    }

    sealed class Event {
        data class Buy(val productId: String, val offerToken: String) : Event()
        data object BillingError : Event()
        data object BillingUnavailable : Event()
        data object NetworkError : Event()
        data object PurchaseCompleted : Event()
        data object ShowLogin : Event()
        data object ShowSurvey : Event()
    }

    /**
     * With an unlimited buffer, sending never suspends, and events wait until a collector arrives.
     * Because receiveAsFlow hands each event to only one collector, an event is consumed once
     * rather than replayed.
     */
    private val eventChannel = Channel<OfferViewModel.Event>(capacity = Channel.UNLIMITED)
    val events = eventChannel.receiveAsFlow()

    /**
     * The defaults make the first emitted state a loading state with no offer, texts or active
     * billing flow.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val isExpired: Boolean = false,
        val isSuccess: Boolean = false,
        val isError: Boolean = false,
        val offer: Offer? = null,
        val action: TextResource? = null,
        val description: TextResource? = null,
        val isBillingFlowActive: Boolean = false,
    ) {
        data class Offer(
            val discount: String?,
            val title: TextResource,
            val description: TextResource,
            val offerPrice: TextResource?,
            val offerDisclaimer: TextResource?,
            val validUntil: Instant?,
            val offerToken: String?,
            val features: List<Feature>?,
        ) {
            /**
             * Builds an offer that has only a title, a description and a required expiry;
             * discount, price, disclaimer, token and features are all null.
             */
            constructor(
                title: TextResource,
                description: TextResource,
                validUntil: Instant,
            ) : this(
                discount = null,
                title = title,
                description = description,
                offerPrice = null,
                offerDisclaimer = null,
                validUntil = validUntil,
                offerToken = null,
                features = null,
            )
        }
        sealed class Feature {
            data object Header : Feature()
            /**
             * Only Entry carries data; Header and Footer are data-less markers among the features.
             */
            data class Entry(val title: TextResource, val isPro: Boolean, val info: TextResource? = null) : Feature()
            data object Footer : Feature()
        }
    }

    private val mutableUiState = MutableStateFlow(UiState())
    /**
     * This is a read-only view of mutableUiState, so only this class can change the state.
     */
    val uiState: StateFlow<UiState> = mutableUiState

    private val effectChannel = Channel<OfferViewModel.Event>(capacity = Channel.UNLIMITED)

    init {
        // Each observer runs in its own coroutine in viewModelScope, so they run side by side and
        // are cancelled when the ViewModel is cleared.
        viewModelScope.launch { observeAuth() }
        viewModelScope.launch { observeBilling() }
        viewModelScope.launch { observeRemoteConfig() }

        // Recorded once per ViewModel instance, at construction.
        usageTracker.track(UsageTrackingEventPurchase.offerShown(trackingOptions))
    }

    private var purchaseCompleted = false

    // Leaving the offer is only tracked when no purchase was completed
    override fun onCleared() {
        if (!purchaseCompleted) {
            usageTracker.track(UsageTrackingEventPurchase.offerClosed(trackingOptions))
        }
    }

}
