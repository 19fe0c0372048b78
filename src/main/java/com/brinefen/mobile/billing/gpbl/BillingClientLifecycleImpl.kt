/*
 * Connects to Google Play Billing when a lifecycle owner is created. It loads subscription and
 * one-time product details and existing purchases, and publishes them through state flows.
 * onCreate builds the client and starts the connection, and onBillingSetupFinished then fires the
 * detail and purchase queries. Their callbacks feed processProductDetails and processPurchases,
 * which write the flows. launchBillingFlow2 remembers the product and offer it launched, so
 * onPurchasesUpdated can attach that offer's recurring price to the PurchaseUpdate it emits.
 * acknowledgePurchase suspends on the library callback and retries some failures with growing
 * delays. onCreate must run first, since every other path uses the lateinit billingClient.
 */
package com.brinefen.mobile.billing.gpbl

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import billing.isUnexpectedResponseCode
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.pow

/**
 * Wraps [BillingClient] and ties its connection to a lifecycle: the connection is started in
 * [onCreate] and closed in [onDestroy].
 *
 * After the BillingClient is successfully connected, it fetches the product details and
 * queries the existing purchases.
 */
internal class BillingClientLifecycleImpl(applicationContext: Context) : DefaultLifecycleObserver,
    PurchasesUpdatedListener,
    BillingClientStateListener, ProductDetailsProvider,
    PurchasesResponseListener,
    ProductDetailsResponseListener {
    /**
     * Set only when launchBillingFlow2 gets OK from the library, and read and cleared in
     * onPurchasesUpdated. A price is attached only when both this and pendingOfferToken are
     * non-null.
     */
    private var pendingProductId: String? = null
    private var pendingOfferToken: String? = null
    /**
     * Assigned in onCreate. Calling onDestroy, acknowledgePurchase, querySubscriptionPurchases or
     * launchBillingFlow2 before that throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    private val context = applicationContext
    /**
     * Receives only the purchases that contain a product from productIds, while _allPurchases
     * below receives the whole latest list.
     */
    private val _activePurchases = MutableStateFlow<List<Purchase>>(emptyList())
    private val _allPurchases = MutableStateFlow<List<Purchase>>(emptyList())
    /**
     * Stays null until the first onPurchasesUpdated callback.
     */
    private val _purchaseUpdates = MutableStateFlow<PurchaseUpdate?>(null)

    override val activePurchasesFlow: StateFlow<List<Purchase>> = _activePurchases.asStateFlow()
    override val purchaseUpdatesFlow: StateFlow<PurchaseUpdate?> = _purchaseUpdates.asStateFlow()

    /**
     * Holds at most one ProductDetails, the subscription accepted by processProductDetails; a
     * later matching response overwrites it.
     */
    private val productDetailsState = MutableStateFlow<ProductDetails?>(null)
    override val productDetailsFlow: Flow<ProductDetails?> = productDetailsState.asStateFlow()

    /**
     * The last list accepted by processPurchases, compared by equality to skip repeats. It is null
     * until the first non-null list arrives.
     */
    private var purchases: List<Purchase>? = null

    /**
     * Creates a billing client object to be used throughout the billing lifecycle.
     */
    override fun onCreate(owner: LifecycleOwner) {
        // Registering this as the listener routes every purchase result into onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context)
            .setListener(this)
            .enablePendingPurchases()
            .build()
        if (!billingClient.isReady) {
            Timber.d("BillingClient: Start connection...")
            // Because this object is the state listener, the outcome arrives in
            // onBillingSetupFinished or onBillingServiceDisconnected.
            billingClient.startConnection(this)
        }
    }

    /**
     * In order to make purchases, you need the [ProductDetails] for the item or subscription.
     * This is the callback for [BillingClient.queryProductDetailsAsync].
     */
    override fun onProductDetailsResponse(
        billingResult: BillingResult,
        productDetailsList: List<ProductDetails>
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // Both the subscription and the one-time detail queries answer here. On OK, the list is
        // forwarded even when empty, and an empty list leaves productDetailsState unchanged. Other
        // codes are only logged.
        when (responseCode) {
            BillingResponseCode.OK -> {
                // The expected count is always the size of productIds, also when the response
                // belongs to the one-time query.
                val count = productIds.size
                if (productDetailsList.isEmpty()) {
                    Timber.d("processProductDetails: Expected $count, Found null ProductDetails." +
                        " Check to see if the products you requested are correctly published " +
                        "in the Google Play Console.")
                    processProductDetails(emptyList())
                } else {
                    processProductDetails(productDetailsList)
                }
            }
            else -> {
                // This only chooses the log wording; no code path retries.
                if (responseCode.isUnexpectedResponseCode()) {
                    Timber.d("onProductDetailsResponse - Unexpected error: $responseCode $debugMessage")
                } else {
                    Timber.d("onProductDetailsResponse: $responseCode $debugMessage")
                }
            }
        }
    }

    /**
     * Closes the connection of the billing client.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        // The guard skips endConnection when no connection is ready, but it still needs
        // billingClient to have been assigned in onCreate.
        if (billingClient.isReady) {
            Timber.d("BillingClient can only be used once -- closing connection")
            billingClient.endConnection()
        }
    }

    /**
     * Receives the result from [querySubscriptionPurchases] and from the one-time purchase query.
     *
     * Store the subscription purchases and one-time purchases in [_allPurchases]
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchasesList: List<Purchase>
    ) {
        // The result code is not checked; each list, subscription or one-time, goes straight to
        // processPurchases.
        processPurchases(purchasesList)
    }

    /**
     * Acknowledge a purchase.
     */
    override suspend fun acknowledgePurchase(purchaseToken: String): Boolean {
        // Allows up to three attempts. The method returns only true or throws; it never returns
        // false.
        val maxAttempts = 3
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchaseToken)
            .build()
        for (i in 1..maxAttempts) {
            // Suspends without blocking the thread until AcknowledgeCallback resumes it with the
            // library's result.
            val result = suspendCoroutine<BillingResult> {
                val ackPurchaseResponseListener = AcknowledgeCallback(it)
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, ackPurchaseResponseListener)
            }

            // Both OK and ITEM_ALREADY_OWNED count as success, so a token acknowledged earlier
            // does not raise an error.
            when (result.responseCode) {
                BillingResponseCode.OK -> {
                    Timber.d("Acknowledge success - token: $purchaseToken")
                    return true
                }
                BillingResponseCode.ITEM_ALREADY_OWNED -> {
                    Timber.d("Token $purchaseToken is already owned.")
                    return true
                }
                BillingResponseCode.SERVICE_DISCONNECTED, BillingResponseCode.ERROR -> {
                    // The backoff doubles per attempt: i=1 waits 1000 ms, i=2 waits 2000 ms and
                    // i=3 waits 4000 ms. The wait also runs after the third attempt, before the
                    // final exception below.
                    delay(500 * 2.0.pow(i).toLong())
                    if (i < maxAttempts) {
                        Timber.e("Retrying($i) to acknowledge for token $purchaseToken - code: ${result.responseCode}, message: ${result.debugMessage}")
                    }
                }
                else -> {
                    // Errors that a retry cannot fix end the attempts; other codes are retried at once
                    if (result.responseCode in listOf(
                            BillingResponseCode.SERVICE_UNAVAILABLE,
                            BillingResponseCode.BILLING_UNAVAILABLE,
                            BillingResponseCode.DEVELOPER_ERROR
                        ) || result.responseCode.isUnexpectedResponseCode()
                    ) {
                        Timber.e("Failed to acknowledge for token $purchaseToken - code: ${result.responseCode}, message: ${result.debugMessage}")
                        throw Exception("Failed to acknowledge the purchase!")
                    }
                }
            }
        }
        // Reached when every attempt ended in a retried code, for example three
        // SERVICE_DISCONNECTED results.
        throw Exception("Failed to acknowledge the purchase!")
    }

    /**
     * Queries the subscription purchases. The result is delivered to [onQueryPurchasesResponse].
     *
     * This is called inside [onBillingSetupFinished] but can also be called when you want to
     * perform a queryPurchases().
     */
    override fun querySubscriptionPurchases() {
        // When the client is not ready, a connection is started, but the query below is still
        // issued at once without waiting for it. A successful connection also reruns every query
        // from onBillingSetupFinished.
        if (!billingClient.isReady) {
            Timber.d("querySubscriptionPurchases: BillingClient is not ready")
            billingClient.startConnection(this)
        }

        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        // The subscription purchases arrive in onQueryPurchasesResponse.
        billingClient.queryPurchasesAsync(queryPurchasesParams, this)
    }

    /**
     * Callback for setup process. On success, the product details and the existing
     * purchases are queried.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.d("onBillingSetupFinished: $responseCode $debugMessage")
        // Only OK triggers the queries. Any other setup result is logged and nothing is retried
        // here.
        if (responseCode == BillingResponseCode.OK) {
            // Query for SUBSCRIPTIONS
            Timber.d("querySubscriptionProductDetails")
            // Requests subscription details for every id in productIds; the answer arrives in
            // onProductDetailsResponse.
            val params = QueryProductDetailsParams.newBuilder()
            val products = productIds.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            }
            params.setProductList(products);
            billingClient.queryProductDetailsAsync(params.build(), this)

            // Query for ONE TIME products
            Timber.d("queryOneTimeProductDetails")

            // oneTimeProductIds is empty, so this request lists no products.
            val params2 = QueryProductDetailsParams.newBuilder()
            val products2 = oneTimeProductIds.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build()
            }
            params2.setProductList(products2);
            billingClient.queryProductDetailsAsync(params2.build(), this)

            // Query for Subscription purchases.
            querySubscriptionPurchases()

            // Query for ONE TIME purchases.
            if (!billingClient.isReady) {
                Timber.d("queryOneTimeProductPurchases: BillingClient is not ready")
                billingClient.startConnection(this)
            }

            // One-time purchases also arrive in onQueryPurchasesResponse and go through the same
            // processPurchases path as subscriptions.
            val queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
            billingClient.queryPurchasesAsync(queryPurchasesParams, this)
        }
    }

    /**
     * Called when the connection to Google Play is lost. Only logs the event.
     */
    override fun onBillingServiceDisconnected() {
        // No reconnect happens here. startConnection is called only from onCreate,
        // querySubscriptionPurchases and onBillingSetupFinished.
        Timber.d("onBillingServiceDisconnected")
    }

    /**
     * Receives purchase notifications, for example when the user buys more stuff or
     * a transaction gets approved for a deferred form of payment.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: List<Purchase>?
    ) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        Timber.d("onPurchasesUpdated: $responseCode $debugMessage")
        // Only OK updates the stored purchases, and a null list leaves them unchanged. Cancel,
        // already-owned and developer errors are only logged, and any other code is ignored. In
        // every case a PurchaseUpdate is still emitted below.
        when (responseCode) {
            BillingResponseCode.OK -> {
                if (purchases == null) {
                    Timber.d("onPurchasesUpdated: null purchase list")
                    processPurchases(null)
                } else {
                    processPurchases(purchases)
                }
            }
            BillingResponseCode.USER_CANCELED -> {
                Timber.d("onPurchasesUpdated: User canceled the purchase")
            }
            BillingResponseCode.ITEM_ALREADY_OWNED -> {
                Timber.d("onPurchasesUpdated: The user already owns this item")
            }
            BillingResponseCode.DEVELOPER_ERROR -> {
                Timber.e("onPurchasesUpdated: Developer error means that Google Play " +
                    "does not recognize the configuration. If you are just getting started, " +
                    "make sure you have configured the application correctly in the " +
                    "Google Play Console. The product ID must match and the APK you " +
                    "are using must be signed with release keys."
                )
            }
        }

        // The pending pair is read and cleared before pricing, so each successful launch prices at
        // most one following update.
        val (productId, offerToken) = pendingProductId to pendingOfferToken
        pendingProductId = null
        pendingOfferToken = null

        var formattedPrice: Double? = null
        var currencyCode: String? = null
        if (productId != null && offerToken != null) {
            val productDetails = productDetailsState.value
            // Price of the infinitely recurring phase of the offer that was bought
            val pricingPhase = if (productDetails?.productId != productId) null else {
                productDetails?.subscriptionOfferDetails?.first { it.offerToken == offerToken }
                    ?.pricingPhases?.pricingPhaseList?.firstOrNull { it.recurrenceMode == ProductDetails.RecurrenceMode.INFINITE_RECURRING }
            }
            // Micros are converted to units: a priceAmountMicros of 4_990_000 becomes 4.99.
            formattedPrice = pricingPhase?.let {
                it.priceAmountMicros / 1_000_000.0
            }
            currencyCode = pricingPhase?.priceCurrencyCode
        }

        // Emitted with the raw purchases list, which may be null, even for canceled or failed
        // results.
        _purchaseUpdates.value = PurchaseUpdate(billingResult, purchases, formattedPrice, currencyCode)
    }

    /**
     * Launches the billing flow for the given product and offer.
     *
     * @return Int (BillingResponseCode)
     */
    override fun launchBillingFlow2(activity: Activity, productId: String, offerToken: String): Int {
        // Returns ERROR at once and, unlike querySubscriptionPurchases, does not start a
        // connection.
        if (!billingClient.isReady) {
            Timber.w("launchBillingFlow: BillingClient is not ready")
            return BillingResponseCode.ERROR
        }
        var productDetails = this.productDetailsState.value
        // Only the details stored for the requested product are used. Because productDetailsState
        // holds one subscription, any other id yields ITEM_UNAVAILABLE.
        if (productDetails?.productId != productId) {
            productDetails = null
        }
        if (productDetails == null) {
            Timber.w("launchBillingFlow: product not available")
            return BillingResponseCode.ITEM_UNAVAILABLE
        }

        // The offer token is passed on without being checked against the offers in productDetails.
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()
        )
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList).build()

        // Launch billing flow
        val billingResult = billingClient.launchBillingFlow(activity, billingFlowParams)
        Timber.d("launchBillingFlow: BillingResponse ${billingResult.responseCode} ${billingResult.debugMessage}")
        // The product and offer are remembered only on OK, so onPurchasesUpdated can price the
        // result. Any other code also clears a pair left from an earlier launch.
        when (billingResult.responseCode) {
            BillingResponseCode.OK -> {
                pendingProductId = productId
                pendingOfferToken = offerToken
            }
            else -> {
                pendingProductId = null
                pendingOfferToken = null
            }
        }
        return billingResult.responseCode
    }

    /**
     * Stores the given purchases and publishes those that contain one of the [productIds].
     * Unchanged purchase lists are ignored.
     */
    private fun processPurchases(purchasesList: List<Purchase>?) {
        // A null list logs "null" and changes nothing, because the let block below is skipped.
        val size = purchasesList?.size?.toString() ?: "null"
        Timber.d("processPurchases: $size purchase(s)")
        purchasesList?.let {
            // An equal list returns early, so neither flow is set again for a repeated query
            // result.
            if (this.purchases != it) {
                this.purchases = it
            } else {
                Timber.d("processPurchases: Purchase list has not changed")
                return
            }

            // Keeps purchases with at least one product in productIds. A purchase listing only
            // "at.brinefen.touren.pro" is kept, and one listing only other ids is dropped.
            val activeProductExists = productIds.let { productIds ->
                it.filter { purchase ->
                    purchase.products.isNotEmpty() && purchase.products.any { productId ->
                        productIds.contains(productId)
                    }
                }
            }
            // Publishes a copy of the list to _allPurchases, not the list object received from the
            // library.
            _allPurchases.value = it.toList()
            _activePurchases.value = activeProductExists
            // Logs how many purchases are acknowledged and how many are not; nothing is
            // acknowledged here.
            Timber.d("logAcknowledgementStatus: acknowledged=${it.filter { purchase ->
                purchase.isAcknowledged
            }.size} unacknowledged=${it.filter { purchase ->
                !purchase.isAcknowledged
            }.size}")
        }
    }

    /**
     * Publishes the [ProductDetails] of the subscription product.
     */
    private fun processProductDetails(pds: List<ProductDetails>) {
        for (pd in pds) {
            // Only subscription details with this exact id are published, and one-time details are
            // ignored. If several match, the last one in the list wins.
            if (pd.productType == BillingClient.ProductType.SUBS && pd.productId == "at.brinefen.touren.pro") {
                productDetailsState.value = pd
            }
        }
    }

    /**
     * Bridges the acknowledge callback into acknowledgePurchase. Each callback resumes its
     * continuation once, since resuming the same continuation twice throws IllegalStateException.
     */
    class AcknowledgeCallback(private val continuation: Continuation<BillingResult>) : AcknowledgePurchaseResponseListener {
        override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
            continuation.resume(billingResult)
        }
    }

    /**
     * productIds drives the subscription detail query, the expected-count log and the
     * active-purchase filter. oneTimeProductIds drives the one-time detail query.
     */
    companion object {
        /**
         * Product Ids registered in the Google Play backend.
         */
        private val productIds = listOf(
            "at.brinefen.touren.pro",
        )

        /**
         * One-time product Ids; there are none.
         */
        private val oneTimeProductIds = emptyList<String>()

    }
}
