/*
 * Connects to the Play billing client when its lifecycle owner is created, loads product details
 * and existing purchases, and publishes them through read-only state flows. onCreate builds the
 * client and starts a connection. onBillingSetupFinished then issues two product detail queries
 * and two purchase queries, whose callbacks land in onProductDetailsResponse and
 * onQueryPurchasesResponse. Updates from a purchase flow arrive in onPurchasesUpdated, which also
 * emits a PurchaseResult with a price looked up from the stored product details.
 * acknowledgePurchase wraps the callback-based acknowledge call in a coroutine and retries on some
 * errors, and it needs onCreate to have set up billingClient first.
 */
package com.brinefen.mobile.billing.gpbl

import android.content.Context

import androidx.datastore.preferences.protobuf.y0_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import timber.log.Timber

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow

/**
 * Serves as the listener for every billing callback itself, so all results come back into this one
 * object and its mutable fields are shared across those callbacks.
 */
internal class BillingClientLifecycle(private val context: Context?) :
    DefaultLifecycleObserver,
    PurchasesUpdatedListener,
    BillingClientStateListener,
    ProductDetailsResponseListener,
    PurchasesResponseListener {

    /**
     * Assigned only in onCreate; every method that reads it relies on onCreate having run first.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Purchases whose products include one of productIds; filled by processPurchases.
     */
    private val productPurchasesFlow = MutableStateFlow(emptyList<Purchase>())
    /**
     * Every purchase from the most recent list that passed the change check in processPurchases.
     */
    private val allPurchasesFlow = MutableStateFlow(emptyList<Purchase>())
    /**
     * Null until the first onPurchasesUpdated call; each later call replaces it.
     */
    private val purchaseResultFlow = MutableStateFlow<PurchaseResult?>(null)

    val productPurchasesState = productPurchasesFlow.asStateFlow()
    val allPurchasesState = allPurchasesFlow.asStateFlow()
    val purchaseResultState = purchaseResultFlow.asStateFlow()

    /**
     * Holds only the details of the PRO_SUBSCRIPTION product, set by processProductDetails and
     * read by onPurchasesUpdated to find a price.
     */
    private val productDetailsFlow = MutableStateFlow<ProductDetails?>(null)
    val productDetailsState = productDetailsFlow.asStateFlow()

    private val emptyStateFlow = MutableStateFlow<Any?>(null)

    /**
     * Read and cleared together by onPurchasesUpdated, so each pair applies to at most one
     * purchase result.
     */
    private var pendingProductId: String? = null
    private var pendingOfferToken: String? = null

    /**
     * The last list processPurchases accepted, used to drop a repeated delivery of an equal list.
     * Results from the subscription and one-time purchase queries both pass through here, so it
     * holds whichever arrived last.
     */
    private var lastPurchases: List<Purchase>? = null

    override fun onCreate(owner: LifecycleOwner) {
        // A null context fails here with IllegalArgumentException before the client is built.
        context ?: throw IllegalArgumentException("Please provide a valid Context.")
        // Passing this as the listener routes purchase updates to onPurchasesUpdated.
        billingClient = BillingClient
            .newBuilder(context)
            .enablePendingPurchases()
            .setListener(this)
            .build()
        if (!billingClient.isReady) {
            Timber.d("BillingClient: Start connection...")
            billingClient.startConnection(this)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Ends the connection only when it is ready; a client that never connected is left as is.
        if (billingClient.isReady) {
            Timber.d("BillingClient can only be used once -- closing connection")
            billingClient.endConnection()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.d("onBillingSetupFinished: $responseCode $debugMessage")
        // Any other setup result only logs; no queries are made and nothing here retries the
        // connection.
        if (responseCode == BillingResponseCode.OK) {
            Timber.d("querySubscriptionProductDetails")
            val params =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        productIds.map {
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it)
                                .setProductType("subs")
                                .build()
                        },
                    )
                    .build()
            // Both detail queries share this object as listener, so onProductDetailsResponse runs
            // once per query, with subscription and one-time results arriving separately.
            billingClient.queryProductDetailsAsync(params, this)

            Timber.d("queryOneTimeProductDetails")
            val paramsOneTime =
                QueryProductDetailsParams.newBuilder()
                    .setProductList(
                        oneTimeProductIds.map {
                            QueryProductDetailsParams.Product.newBuilder()
                                .setProductId(it)
                                .setProductType("inapp")

                                .build()
                        },
                    )
                    .build()
            billingClient.queryProductDetailsAsync(paramsOneTime, this)

            querySubscriptionPurchases()

            // The reconnect does not wait for the connection; the purchase query below is issued
            // right away either way.
            if (!billingClient.isReady) {
                Timber.d("queryOneTimeProductPurchases: BillingClient is not ready")
                billingClient.startConnection(this)
            }
            billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType("inapp")
                    .build(),
                this,
            )
        }
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
    }

    /**
     * Handles the result of each product detail query; only an OK result reaches
     * processProductDetails, with an empty list passed through as empty.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, list: List<ProductDetails>) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        when (responseCode) {
            BillingResponseCode.OK -> {
                val expectedProductDetailsCount = productIds.size
                if (list.isEmpty()) {
                    Timber.d(
                        "processProductDetails: Expected $expectedProductDetailsCount, Found null ProductDetails. " +
                            "Check to see if the products you requested are correctly published in the Google Play Console.",
                    )
                    processProductDetails(emptyList())
                } else {
                    processProductDetails(list)
                }
            }
            else -> {
                // Non-OK codes only log, with a message chosen by whether y0_2.n returns true for
                // the code, and productDetailsFlow keeps its previous value.
                if (y0_2.n(responseCode)) {
                    Timber.d("onProductDetailsResponse - Unexpected error: $responseCode $debugMessage")
                } else {
                    Timber.d("onProductDetailsResponse: $responseCode $debugMessage")
                }
            }
        }
    }

    /**
     * The result code is not checked; the list goes straight to processPurchases, which applies
     * the change check.
     */
    override fun onQueryPurchasesResponse(billingResult: BillingResult, purchasesList: MutableList<Purchase>) {
        processPurchases(purchasesList)
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.d("onPurchasesUpdated: $responseCode $debugMessage")
        // Only OK updates the purchase flows. Cancel, developer error, already owned and any
        // unlisted code just log, but every code still reaches the PurchaseResult emission below.
        when (responseCode) {
            BillingResponseCode.OK -> {
                if (list == null) {
                    Timber.d("onPurchasesUpdated: null purchase list")
                    processPurchases(null)
                } else {
                    processPurchases(list)
                }
            }
            BillingResponseCode.USER_CANCELED -> {
                Timber.d("onPurchasesUpdated: User canceled the purchase")
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                Timber.e(
                    "onPurchasesUpdated: Developer error means that Google Play " +
                        "does not recognize the configuration. If you are just getting started, " +
                        "make sure you have configured the application correctly in the " +
                        "Google Play Console. The product ID must match and the APK you " +
                        "are using must be signed with release keys.",
                )
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.d("onPurchasesUpdated: The user already owns this item")
            }
        }

        // also returns the old value before the field is cleared, so the pending values are taken
        // once and reset on every callback, whatever the result code.
        val productId = pendingProductId.also { pendingProductId = null }
        val offerToken = pendingOfferToken.also { pendingOfferToken = null }
        // The lookup needs both pending values and stored details for the same product id; the
        // matching offer's first pricing phase supplies the price. Any missing piece leaves price
        // and currency null.
        val priceValue = productId?.takeIf { offerToken != null }
            ?.let { productDetailsFlow.value?.takeIf { it.productId == productId } }
            ?.subscriptionOfferDetails
            ?.first { it.offerToken == offerToken }
            ?.pricingPhases
            ?.pricingPhaseList
            ?.get(0)
        // Converts micros to currency units, for example 4_990_000 micros becomes 4.99.
        val price = priceValue?.priceAmountMicros?.toDouble()?.let { it / 1_000_000 }
        val currency = priceValue?.priceCurrencyCode
        purchaseResultFlow.value = PurchaseResult(
            billingResult = billingResult,
            purchasesList = list,
            priceAmount = price,
            priceCurrencyCode = currency,
        )
    }

    /**
     * Queries existing subscription purchases, whose result arrives in onQueryPurchasesResponse.
     */
    private fun querySubscriptionPurchases() {
        if (!billingClient.isReady) {
            Timber.d("querySubscriptionPurchases: BillingClient is not ready")
            billingClient.startConnection(this)
        }
        billingClient.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType("subs")
                .build(),
            this,
        )
    }

    /**
     * Returns true when the code is OK or ITEM_ALREADY_OWNED and throws otherwise; a null token
     * fails with IllegalArgumentException from requireNotNull. At most three attempts are made.
     */
    suspend fun acknowledgePurchase(purchaseToken: String?): Boolean {

        val token = requireNotNull(purchaseToken) { "Purchase token must be set" }

        val acknowledgePurchaseParams = AcknowledgePurchaseParams
            .newBuilder()
            .setPurchaseToken(token)
            .build()

        var attempt = 1
        while (attempt < 4) {
            val result = billingClient.suspendAcknowledgePurchase(acknowledgePurchaseParams)
            val responseCode = result.responseCode
            if (responseCode == BillingResponseCode.OK) {
                Timber.d("Acknowledge success - token: $token")
                return true
            }
            if (responseCode == BillingResponseCode.ITEM_ALREADY_OWNED) {
                Timber.d("Token $token is already owned.")
                return true
            }
            // 2^attempt times 500 ms gives 1000, 2000 and 4000 ms for attempts 1 to 3, so even the
            // last failed attempt waits before the exception is thrown.
            if (responseCode in setOf(BillingResponseCode.ERROR, BillingResponseCode.SERVICE_DISCONNECTED)) {
                // Exponential backoff before the next attempt
                delay(2.0.pow(attempt).toLong() * 500L)
                // The retry log is skipped on attempt 3, since no further attempt follows.
                if (attempt < 3) {
                    Timber.e("Retrying($attempt) to acknowledge for token $token - code: ${result.responseCode}, message: ${result.debugMessage}")
                }
            } else if (
                responseCode in setOf(
                    BillingResponseCode.SERVICE_UNAVAILABLE,
                    BillingResponseCode.BILLING_UNAVAILABLE,
                    BillingResponseCode.DEVELOPER_ERROR,
                ) || y0_2.n(responseCode)
            ) {
                // These codes, or any code for which y0_2.n is true, stop retrying at once.
                Timber.e("Failed to acknowledge for token $token - code: ${result.responseCode}, message: ${result.debugMessage}")
                break
            }
            // Codes in neither group try again right away, without a delay.
            attempt++
        }
        // Reached after a break or when all three attempts fail without OK or ITEM_ALREADY_OWNED.
        throw Exception("Failed to acknowledge the purchase!")
    }

    /**
     * Resumes the suspended caller once with the acknowledge result.
     */
    private class AcknowledgeListener(val continuation: Continuation<BillingResult>) :
        AcknowledgePurchaseResponseListener {
        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
            continuation.resume(billingResult)
        }
    }

    /**
     * Suspends until the client invokes the listener, then resumes the caller with that
     * BillingResult.
     */
    private suspend fun BillingClient.suspendAcknowledgePurchase(
        params: AcknowledgePurchaseParams,
    ): BillingResult = suspendCoroutine { continuation ->
        this.acknowledgePurchase(
            params,
            AcknowledgeListener(continuation),
        )
    }

    /**
     * Keeps only the PRO_SUBSCRIPTION subscription entry; one-time and other product types are
     * skipped, and a list without it leaves productDetailsFlow unchanged. If several entries
     * match, the last one wins.
     */
    private fun processProductDetails(productDetailsList: List<ProductDetails>) {
        productDetailsList.forEach {
            when (it.productType) {
                "subs" -> {
                    if (it.productId == PRO_SUBSCRIPTION) {
                        productDetailsFlow.value = it
                    }
                    return@forEach
                }
                "inapp" -> {
                    return@forEach
                }
                else -> return@forEach
            }
        }
    }

    /**
     * A null list is ignored and does not reset lastPurchases.
     */
    private fun processPurchases(purchasesList: List<Purchase>?) {
        Timber.d("processPurchases: ${purchasesList?.size ?: "null"} purchase(s)")
        if (purchasesList == null) return

        // List equality compares elements in order, so a fresh list with equal purchases counts as
        // unchanged and the flows are not re-emitted.
        if (purchasesList == lastPurchases) {
            Timber.d("processPurchases: Purchase list has not changed")
            return
        } else {
            lastPurchases = purchasesList
        }
        val productPurchases = purchasesList.filter { it.products.any { id -> id in productIds } }
        // map builds a new list, so the flow holds its own list rather than the one passed in.
        val allPurchases = purchasesList.map { it }

        allPurchasesFlow.value = allPurchases
        productPurchasesFlow.value = productPurchases
        logAcknowledgementStatus(purchasesList)
    }

    /**
     * Counts for logging only; a null list reports zero for both.
     */
    private fun logAcknowledgementStatus(purchasesList: List<Purchase>?) {
        val acknowledged = purchasesList?.count { it.isAcknowledged } ?: 0
        val unacknowledged = purchasesList?.count { !it.isAcknowledged } ?: 0
        Timber.d("logAcknowledgementStatus: acknowledged=$acknowledged unacknowledged=$unacknowledged")
    }

    /**
     * Emitted by onPurchasesUpdated; priceAmount is in currency units, not micros, and both price
     * fields are null when no matching offer was found.
     */
    data class PurchaseResult(
        val billingResult: BillingResult,
        val purchasesList: List<Purchase>?,
        val priceAmount: Double?,
        val priceCurrencyCode: String?,
    )

    companion object {
        private const val PRO_SUBSCRIPTION = "at.brinefen.touren.pro"

        /**
         * Purchases count as product purchases only when they include one of these ids, and the
         * same ids form the subscription detail query.
         */
        private val productIds =
            listOf(
                PRO_SUBSCRIPTION,
            )

        private val oneTimeProductIds: List<String> = emptyList()
    }
}
