/*
 * Drives the upgrade screen by turning billing delegate state into a UiState stream and sending
 * one-shot BillingState events through a buffered shared flow. The init block starts six
 * coroutines in viewModelScope. They refresh billing on login changes, connect billing, mirror
 * delegate state, pass loaded offers to the delegate, and turn redemption and purchase signals
 * into events. Screen actions such as the login check and starting a purchase record tracking
 * events with the assisted PurchaseTrackingOptions. Clearing the model records an abandon event
 * when no purchase was started and the user is not pro.
 */
package com.brinefen.tour.feature.billing

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authentication.AuthenticationRepository
import billingdata.BillingRepository
import billingdata.BillingRepository.Offer
import com.brinefen.tour.R
import com.brinefen.tour.repository.BillingDelegate
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase.PurchaseTrackingOptions
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import featurelist.FeatureItem
import formatting.FeatureFilter
import formatting.FeatureTitleFormatter
import formatting.ValidUntilFormatter
import java.text.NumberFormat
import java.time.ZonedDateTime
import java.util.Currency
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import remoteconfig.RemoteConfigRepository
import tracking.UsageTracker
import uimodel.IconModel
import uimodel.TextResource
import upgrade.BillingFeature
import upgrade.OffersUseCase

/**
 * trackingOptions is supplied per screen through BillingViewModelFactory, while the other
 * dependencies come from injection.
 */
class BillingViewModel @AssistedInject constructor(
    private val authenticationRepository: AuthenticationRepository,
    internal val billingDelegate: BillingDelegate,
    private val billingRepository: BillingRepository,
    private val offersUseCase: OffersUseCase,
    private val usageTracker: UsageTracker,
    private val remoteConfigRepository: RemoteConfigRepository,
    @Assisted private val trackingOptions: PurchaseTrackingOptions,
) : ViewModel() {

    /**
     * offers is null while a billing flow is active or the delegate reports no offers.
     */
    data class UiState(
        val isLoading: Boolean,
        val isProUser: Boolean,
        val features: List<FeatureItem>,
        val hasOtherOffers: Boolean,
        val showOtherOffers: Boolean,
        val showRestorePurchases: Boolean,
        val showSubscriptionManagement: Boolean,
        val offers: Offers?,
        val purchasedSku: String?,
        val isBillingFlowActive: Boolean,
    ) {
        /**
         * main holds the monthly offer, alternateShort the base offer (or the last one), and
         * alternateLong the billing-period match; main and alternateLong may be null.
         */
        data class Offers(
            val main: Offer?,
            val alternateShort: Offer?,
            val alternateLong: Offer?,
        ) {
            /**
             * buildOffers puts the period label in title and the price in description, and leaves
             * hint, disclaimer and savePercentage null; productId and offerToken go back out in
             * the Buy event.
             */
            data class Offer(
                val title: TextResource,
                val description: TextResource?,
                val hint: TextResource?,
                val disclaimer: TextResource?,
                val savePercentage: TextResource?,
                val productId: String,
                val offerToken: String,
            )
        }
    }

    /**
     * Set by startPurchase and read only by onCleared to decide whether the visit counts as
     * abandoned.
     */
    private var purchaseStarted: Boolean = false
    /**
     * Without replay, events sent while no collector is subscribed are lost; the 20 extra slots
     * only let tryEmit succeed while a subscribed collector lags behind.
     */
    private val eventsFlow = MutableSharedFlow<BillingState>(extraBufferCapacity = 20)
    /**
     * Exposes the mutable instance itself, so callers are not limited to reading.
     */
    val eventFlow = eventsFlow

    /**
     * Both the title and the price are taken from the first non-trial phase; an offer made only of
     * trial phases gets empty text for both.
     */
    fun buildOffers(offer: Offer): UiState.Offers.Offer {
        val pricingUsesShortLabels = billingDelegate.pricing.usesShortLabels
        val firstNoneTrialPhase = offer.phases.firstOrNull { !it.isTrial }

        val periodLabel: TextResource = if (pricingUsesShortLabels) {
            // toTotalMonths folds years into months, so a period of one year gives 12.
            val months = firstNoneTrialPhase?.period?.toTotalMonths()?.toInt()
            if (months != null) TextResource.Plural(R.plurals.x_months, months, months) else TextResource.LocalizedText("")
        } else {
            // The full label is built later from a Context, when the screen renders it.
            TextResource.Computed(PeriodLabelFormatter(offer))
        }

        // Reads the same pricing flag as above, so the title and price styles always agree.
        val priceStyle = if (billingDelegate.pricing.usesShortLabels) OfferFormatter.PriceStyle.SHORT else OfferFormatter.PriceStyle.FULL

        val price: TextResource = if (firstNoneTrialPhase != null) {
            // Currency.getInstance throws IllegalArgumentException for a code that is not ISO
            // 4217.
            val currency = Currency.getInstance(firstNoneTrialPhase.currencyCode)
            val months = firstNoneTrialPhase.period.toTotalMonths().toInt()
            // Converts micro-units to currency units, for example 9_990_000 becomes 9.99; this is
            // the phase's whole price, not divided by months.
            val monthlyPrice = firstNoneTrialPhase.priceMicros / 1_000_000.0
            // Uses the default locale's currency format with exactly two decimals, so 5.0 prints
            // as 5.00 in that locale's style.
            val nf = NumberFormat.getCurrencyInstance().apply {
                this.currency = currency
                maximumFractionDigits = 2
                minimumFractionDigits = 2
            }
            val formattedPrice = nf.format(monthlyPrice)
            // FULL passes the month count to PriceFormatter, while SHORT only adds a prefix string
            // to the price.
            when (priceStyle) {
                OfferFormatter.PriceStyle.FULL -> TextResource.Computed(PriceFormatter(formattedPrice, months))
                OfferFormatter.PriceStyle.SHORT -> TextResource.Resource(R.string.iap_price_for_prefix, formattedPrice)
            }
        } else {
            TextResource.LocalizedText("")
        }

        return UiState.Offers.Offer(
            title = periodLabel,
            description = price,
            hint = null,
            disclaimer = null,
            savePercentage = null,
            productId = offer.productId,
            offerToken = offer.offerToken,
        )
    }

    /**
     * Property initializers and init run in declaration order, so this must stay above init, whose
     * coroutines update it; the first value shows non-pro features until the delegate emits.
     */
    private val mutableStateFlow = MutableStateFlow(
        UiState(
            isLoading = false,
            isProUser = false,
            features = buildFeatures(isProUser = false, proUserValidUntil = null),
            hasOtherOffers = false,
            showOtherOffers = false,
            showRestorePurchases = false,
            showSubscriptionManagement = false,
            offers = null,
            purchasedSku = null,
            isBillingFlowActive = false,
        )
    )
    val uiStateFlow = mutableStateFlow

    init {
        viewModelScope.launch { observeAuthentication() }
        viewModelScope.launch { startBillingConnection() }
        viewModelScope.launch { observeBillingDelegate() }
        viewModelScope.launch { observeOffers() }
        viewModelScope.launch { observeRestorePurchases() }
        viewModelScope.launch { observePurchaseState() }
    }

    /**
     * launchIn starts a separate collection, so this returns at once; distinctUntilChanged
     * refreshes on the first value and then only when the login status really changes.
     */
    private suspend fun observeAuthentication() {
        authenticationRepository.isLoggedInFlow
            .distinctUntilChanged()
            .onEach { billingRepository.refresh() }
            .launchIn(viewModelScope)
    }

    private suspend fun startBillingConnection() {
        billingDelegate.connect()
    }

    /**
     * Each delegate emission rewrites the mirrored fields, while showOtherOffers and
     * showRestorePurchases keep their previous values.
     */
    private suspend fun observeBillingDelegate() {
        billingDelegate.uiStateFlow.collect { billingUiState ->
            mutableStateFlow.update { state ->
                state.copy(
                    isLoading = billingUiState.isLoading,
                    isProUser = billingUiState.isProUser,
                    features = buildFeatures(
                        isProUser = billingUiState.isProUser,
                        proUserValidUntil = billingUiState.proUserValidUntil,
                    ),
                    hasOtherOffers = billingUiState.offers.size > 1,
                    showSubscriptionManagement = billingUiState.proExpiration != null,
                    offers = if (!billingUiState.isBillingFlowActive && billingUiState.offers.isNotEmpty()) {
                        // Example: with only one offer that is neither monthly nor billing period,
                        // main and alternateLong are null and alternateShort falls back to that
                        // offer; the non-empty check keeps last() from throwing.
                        UiState.Offers(
                            main = findMonthlyOffer(billingUiState.offers)?.let(::buildOffers),
                            alternateShort = findBaseOffer(billingUiState.offers).let(::buildOffers),
                            alternateLong = findOfferByBillingPeriod(billingUiState.offers)?.let(::buildOffers),
                        )
                    } else {
                        null
                    },
                    purchasedSku = billingUiState.activeSku,
                    isBillingFlowActive = billingUiState.isBillingFlowActive,
                )
            }
        }
    }

    private suspend fun observeOffers() {
        // Every offer list the use case emits is handed to the delegate.
        offersUseCase().collect { offers ->
            billingDelegate.onInitialOffersLoaded(offers)
        }
    }

    /**
     * Null redemptions are skipped; a failing onOfferRedeemed becomes RestoreError instead of
     * ending the collection.
     */
    private suspend fun observeRestorePurchases() {
        billingDelegate.offerCodeRedemptionFlow
            .filter { it != null }
            .collect {
                try {
                    billingDelegate.onOfferRedeemed()
                    eventsFlow.emit(BillingState.RestoreCompleted)
                } catch (e: Exception) {
                    eventsFlow.emit(BillingState.RestoreError)
                }
            }
    }

    /**
     * Every non-null purchase state emits PurchaseCompleted, so repeated values produce repeated
     * events.
     */
    private suspend fun observePurchaseState() {
        billingDelegate.purchaseStateFlow
            .filter { it != null }
            .collect {
                eventsFlow.emit(BillingState.PurchaseCompleted)
            }
    }

    /**
     * Returns true when the user is logged out, after tracking loginRequired and asking the screen
     * to show login; otherwise it tracks loginNotRequired and returns false.
     */
    fun redirectToLoginIfUserNotLoggedIn(): Boolean = authenticationRepository.isLoggedIn().not().also { notLoggedIn ->
        when (notLoggedIn) {
            true -> {
                usageTracker.track(UsageTrackingEventPurchase.loginRequired(trackingOptions))
                viewModelScope.launch { eventsFlow.tryEmit(BillingState.ShowLogin) }
            }

            else -> usageTracker.track(UsageTrackingEventPurchase.loginNotRequired(trackingOptions))
        }
    }

    /**
     * The flag is set before the Buy event, so onCleared skips the abandon event even if the
     * purchase never finishes.
     */
    fun startPurchase(offer: UiState.Offers.Offer) {
        purchaseStarted = true
        viewModelScope.launch { eventsFlow.tryEmit(BillingState.Buy(offer.productId, offer.offerToken)) }
        usageTracker.track(UsageTrackingEventPurchase.purchaseStart(trackingOptions, offer.productId))
    }

    override fun onCleared() {
        // Tracks abandonment only for a user who neither started a purchase nor is pro in the
        // latest state.
        if (purchaseStarted.not() && uiStateFlow.value.isProUser.not()) {
            usageTracker.track(UsageTrackingEventPurchase.purchaseAbandoned(trackingOptions))
        }
    }

    /**
     * One-shot instructions and results that the screen receives from eventFlow.
     */
    sealed class BillingState {
        data object BillingUnavailable : BillingState()
        data object BillingError : BillingState()
        data object NetworkError : BillingState()
        data object PurchaseCompleted : BillingState()
        data object RestoreCompleted : BillingState()
        data object RestoreError : BillingState()
        data object ShowLogin : BillingState()
        data object ShowSurvey : BillingState()
        data object ShowPrivacyPolicy : BillingState()
        data object ShowTermsAndConditions : BillingState()
        data class ShowOffer(val offer: BillingRepository.Offer, val trackingOptions: PurchaseTrackingOptions) : BillingState()
        data class Buy(val productId: String, val offerToken: String) : BillingState()
        data class ShowSubscriptionManagement(val sku: String?) : BillingState()
    }

    @AssistedFactory
    interface BillingViewModelFactory {
        fun create(trackingOptions: PurchaseTrackingOptions): BillingViewModel
    }

    /**
     * Builds a list with one header, then every BillingFeature in FeatureFilter order, then the
     * privacy policy and terms footers.
     */
    fun buildFeatures(
        isProUser: Boolean,
        proUserValidUntil: ZonedDateTime?,
    ): List<FeatureItem> = buildList {
        add(
            FeatureItem.Header(
                title = when (isProUser) {
                    true -> TextResource.Resource(R.string.title_thanks_for_upgrading)
                    false -> TextResource.Resource(R.string.billing_upgrade_now)
                },
                description = when (isProUser) {
                    // proUserValidUntil may be null, and the formatter receives it as it is.
                    true -> TextResource.Computed(ValidUntilFormatter(proUserValidUntil))
                    else -> when (val billingFeature = BillingFeature.entries.find { it.feature == trackingOptions.feature }) {
                        null -> TextResource.Resource(R.string.subtitle_upgrade_now_without_feature)
                        else -> TextResource.Computed(FeatureTitleFormatter(billingFeature))
                    }
                },
            ),
        )
        addAll(BillingFeature.entries
            .sortedWith(FeatureFilter(this@BillingViewModel))
            .map {
                FeatureItem.Feature(
                    title = TextResource.Resource(it.titleRes),
                    description = TextResource.Resource(it.descriptionRes),
                    icon = IconModel.TourTypeImage(it.iconRes),
                    feature = it.feature,
                )
            })
        add(FeatureItem.Footer.PrivacyPolicy)
        add(FeatureItem.Footer.TermsAndConditions)
    }

    companion object Companion {
        /**
         * Returns null when no offer has exactly the monthly period.
         */
        fun findMonthlyOffer(offers: List<Offer>) =
            offers.firstOrNull { it.period == BillingRepository.MONTHLY }

        // Falls back to the last offer when no base offer is available.
        fun findBaseOffer(offers: List<Offer>) = offers.firstOrNull { it.period == BillingRepository.BASE } ?: offers.last()

        /**
         * Compares period ids rather than whole period values.
         */
        fun findOfferByBillingPeriod(offers: List<Offer>) = offers.firstOrNull { it.period.id == BillingRepository.BILLING_PERIOD.id }
    }
}
