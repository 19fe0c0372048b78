/*
 * Wraps the Play Billing client behind suspend functions that return Result values: it connects on
 * demand, queries product details and owned purchases, shows in-app messages, and starts purchase
 * flows. Each public operation first calls connectWithRetry, which serialises connection attempts
 * through a mutex and retries with exponential backoff, while transient query failures are retried
 * separately by runWithRetry. queryProductDetails must succeed before launchBillingFlow, because
 * launching reads the cached product details it stores. Purchase results arrive asynchronously in
 * onPurchasesUpdated, are matched with the offer remembered by launchBillingFlow, and are
 * published on updateFlow.
 */
package unnamed

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.InAppMessageParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.queryPurchasesAsync
import kotlin.coroutines.resume
import kotlin.math.pow
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class BillingWrapper(
    private val appContext: Context,
    private val products: List<ProductDetailsRaw>,
) : BillingClientCallbacks, PurchasesUpdatedListener {

    /**
     * Replay 10 and extra buffer 5: a collector that subscribes late still gets up to the last 10
     * updates, and tryEmit from the billing callback succeeds without suspending while buffer
     * space remains.
     */
    private val updateChannel = MutableSharedFlow<BillingClientCallbacks.PurchaseUpdate>(10, 5)
    override val updateFlow: SharedFlow<BillingClientCallbacks.PurchaseUpdate> = updateChannel

    @Volatile
    private var pendingOffer: HasProductId? = null

    /**
     * Replaced only when queryProductDetails fully succeeds; stays empty until then, so
     * launchBillingFlow fails for every offer before the first successful query.
     */
    private var productDetailsMap: Map<String, ProductDetails> = emptyMap()
    /**
     * Built on first use with this object as the purchases listener, so every purchase result of
     * this client goes to onPurchasesUpdated.
     */
    private val billingClient: BillingClient by lazy {
        BillingClient.newBuilder(appContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()
    }

    /**
     * Held for a whole connect sequence so that concurrent callers never start parallel
     * connections; a waiting caller sees isReady once the first caller has connected.
     */
    private val connectionLock = Mutex()

    override suspend fun queryProductDetails(): Result<List<ProductDetailsInfo>> {
        return try {
            connectWithRetry().getOrThrow()

            // Products are grouped by billing type and each group is sent as one batch; any
            // failing batch throws through getOrThrow and fails the whole call.
            val productList = products
                .groupBy { product ->
                    when (product) {
                        is SubscriptionProduct -> BillingClient.ProductType.SUBS
                    }
                }
                .values
                .flatMap { productBatch ->
                    queryProductDetailsBatch(productBatch).getOrThrow()
                }

            // An empty overall result is a failure, so the cached map is never replaced with an
            // empty one.
            check(productList.isNotEmpty()) {
                "No product details found for the provided product definitions."
            }

            productDetailsMap = productList.associateBy { it.productId }
            // The map keeps every returned detail, while the caller only gets those that
            // ProductDetailsInfo.fromRaw can convert.
            Result.success(productList.mapNotNull(ProductDetailsInfo::fromRaw))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    /**
     * getPackageInfo throws when the package is absent, and runCatching turns that exception into
     * false.
     */
    override fun isPlayStoreInstalled(): Boolean = runCatching {
        appContext.packageManager.getPackageInfo(PLAY_STORE_PACKAGE, 0)
    }.isSuccess

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        // The offer is taken and cleared at once, so each callback is attributed to at most one
        // launched offer and a later callback without a new launch gets null.
        val offer = pendingOffer
        pendingOffer = null

        val message: BillingClientCallbacks.PurchaseUpdate? = when (result.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                // Only the first purchase is reported; when OK arrives with a null or empty list,
                // no message is built and nothing is emitted.
                purchases
                    ?.firstOrNull()
                    ?.let { purchase: Purchase ->
                        val product = products.firstOrNull {
                            purchase.products.contains(it.productId)
                        } ?: run {
                            Timber.w(
                                "Unknown productId(s)=${purchase.products}; skipping purchase ${purchase.purchaseToken}",
                            )
                            // An unknown product yields null from the let block, so the purchase
                            // is logged and nothing is emitted.
                            return@let null
                        }
                        val productType = when (product) {
                            is SubscriptionProduct -> "subs"
                        }
                        PurchaseSuccess(
                            purchase = PurchaseEntity.fromPurchase(purchase, productType),
                            product = offer,
                        )
                    }
            }

            BillingClient.BillingResponseCode.USER_CANCELED -> UserCancelled(offer)

            else -> BillingError(
                responseCode = result.responseCode,
                debugMessage = result.debugMessage,
                purchaseOption = offer,
            )
        }

        message?.let { updateChannel.tryEmit(it) }
    }

    override suspend fun queryPurchases(): Result<List<PurchaseEntity>> = runCatching {
        connectWithRetry().getOrThrow()

        val purchases = mutableListOf<Pair<Purchase, String>>()

        // Both in-app and subscription purchases are collected, each tagged with the type it was
        // queried under.
        listOf(BillingClient.ProductType.INAPP, BillingClient.ProductType.SUBS).forEach { querySkuType ->
            val activePurchases: List<Purchase> = runWithRetry("query purchases for $querySkuType") {
                val purchasesResult = billingClient.queryPurchasesAsync(
                    QueryPurchasesParams.newBuilder()
                        .setProductType(querySkuType)
                        .build(),
                )
                purchasesResult.billingResult to purchasesResult.purchasesList
            }

            // Pending purchases are excluded because they are not yet paid; only the remaining
            // ones are acknowledged and returned.
            activePurchases
                .filter { purchase: Purchase ->
                    purchase.purchaseState != Purchase.PurchaseState.PENDING
                }
                .forEach { purchase: Purchase ->
                    purchases += purchase to querySkuType
                }
        }

        // Each acknowledgement logs its own failure, and the returned list still includes that
        // purchase.
        purchases
            .filter { (purchase, _) -> !purchase.isAcknowledged }
            .forEach { (purchase, _) -> acknowledgePurchase(purchase) }

        purchases.map { (purchase, productType) -> PurchaseEntity.fromPurchase(purchase, productType) }
    }

    override suspend fun queryPurchaseHistory(activity: Activity): Result<InAppMessageOutcome> {
        return try {
            connectWithRetry().getOrThrow()

            val inAppMessageParams = InAppMessageParams.newBuilder()
                .addInAppMessageCategoryToShow(InAppMessageParams.InAppMessageCategoryId.TRANSACTIONAL)
                .build()

            // The message UI is attached to the given Activity, so the request runs on the main
            // dispatcher and suspends until the library reports an outcome.
            val outcome = withContext(Dispatchers.Main) {
                suspendCancellableCoroutine<InAppMessageOutcome> { continuation ->
                    billingClient.showInAppMessages(activity, inAppMessageParams) { inAppMessageResult ->
                        if (continuation.isActive) {
                            continuation.resume(InAppMessageOutcome(inAppMessageResult))
                        }
                    }
                }
            }
            Result.success(outcome)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    override fun launchBillingFlow(activity: Activity, offer: HasProductId): Result<Unit> {
        // Set before launching because the purchase result arrives later in onPurchasesUpdated,
        // which reads this value.
        pendingOffer = offer
        val client = billingClient

        val productDetails = productDetailsMap[offer.productId] ?: run {
            val message = "[toBillingFlowParams] No product details found for product ${offer.productId}"
            Timber.e(message)
            // error throws IllegalStateException to the caller instead of returning a failed
            // Result.
            error(message)
        }

        // Any other offer has no offer token, so none is set on the params.
        val offerToken = when (offer) {
            is SubscriptionOffer -> offer.offerToken
            else -> null
        }
        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .apply { if (offerToken != null) this.setOfferToken(offerToken) }
            .build()

        val productDetailsParamsList = listOf<BillingFlowParams.ProductDetailsParams>(productDetailsParams)
        val billingFlowParams = BillingFlowParams
            .newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        val result = client.launchBillingFlow(activity, billingFlowParams)

        // OK here only means the purchase screen was started; the purchase outcome still arrives
        // through updateFlow.
        if (result.responseCode == BillingClient.BillingResponseCode.OK) {
            return Result.success(Unit)
        } else {
            // Cleared on failure so that a later callback is not attributed to an offer whose flow
            // never started.
            pendingOffer = null
            val message = "launchBillingFlow failed: ${result.responseCode}(${responseCodeMessage(result.responseCode)}) - ${result.debugMessage}"
            Timber.d(message)
            return Result.failure(IllegalStateException(message))
        }
    }

    suspend fun acknowledgePurchase(purchase: Purchase): Result<Unit> = runCatching {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        // The suspend extension waits for the library's acknowledgement callback, and any code
        // other than OK becomes a failed Result through check.
        val billingResult = billingClient.acknowledgePurchase(acknowledgePurchaseParams)
        val responseCode = billingResult.responseCode
        check(responseCode == BillingClient.BillingResponseCode.OK) {
            "Error acknowledging purchase: $responseCode(${responseCodeMessage(responseCode)}) - ${billingResult.debugMessage}"
        }
        Timber.d("Acknowledged purchase ${purchase.products}")
    }.onFailure { e ->
        Timber.e(e, "Failed to acknowledge purchase ${purchase.products}")
    }

    private suspend fun connectWithRetry(): Result<Unit> {
        connectionLock.lock()
        try {
            // When the client is already connected, this returns without any connection attempt or
            // delay.
            if (billingClient.isReady) return Result.success(Unit)

            // Up to MAX_RETRIES attempts, with the wait doubling after each failure: attempts 0 to
            // 3 wait 1, 2, 4 and 8 seconds.
            repeat(MAX_RETRIES) { attempt ->
                if (connectOnce().isSuccess) return Result.success(Unit)
                Timber.d("Failed to connect to BillingClient. Retrying... (${attempt + 1}/$MAX_RETRIES)")
                delay(1.seconds * 2.0.pow(attempt.toDouble()))
            }

            Timber.d("Failed to connect to BillingClient after $MAX_RETRIES attempts.")
            return Result.failure(Exception("Failed to connect to BillingClient after $MAX_RETRIES attempts."))
        } finally {
            // Unlocking in finally releases the mutex on every return path and when the coroutine
            // is cancelled during delay.
            connectionLock.unlock()
        }
    }

    private suspend fun connectOnce(): Result<Unit> = runCatching {
        // The 10 second timeout throws a timeout cancellation exception, which runCatching turns
        // into a failed Result like any other failed attempt.
        val connected = withTimeout(10.seconds) {
            suspendCancellableCoroutine<Boolean> { continuation ->
                billingClient.startConnection(object : BillingClientStateListener {
                    // Only response code OK counts as connected; any other setup code resumes with
                    // false and fails the check below.
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        if (continuation.isActive) {
                            continuation.resume(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                        }
                    }

                    // A disconnect before setup has finished resumes with false; later disconnects
                    // find the continuation already inactive and are ignored.
                    override fun onBillingServiceDisconnected() {
                        if (continuation.isActive) {
                            continuation.resume(false)
                        }
                    }
                })
            }
        }
        check(connected) { "Failed to connect to BillingClient" }
    }

    private suspend fun queryProductDetailsBatch(products: List<ProductDetailsRaw>): Result<List<ProductDetails>> =
        try {
            // Each product is mapped to a query entry with its billing type; the whole list is
            // sent in one request.
            val productList = products.map {
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(it.productId)
                    .setProductType(
                        when (it) {
                            is SubscriptionProduct -> BillingClient.ProductType.SUBS
                        },
                    )
                    .build()
            }

            val queryProductDetailsParams = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build()

            val productDetails = runWithRetry("query product details for ${products.joinToString { it.productId }}") {
                val productDetailsResult = billingClient.queryProductDetails(queryProductDetailsParams)
                // A null detail list is treated as empty so that the caller always receives a
                // list.
                productDetailsResult.billingResult to productDetailsResult.productDetailsList.orEmpty()
            }
            Result.success(productDetails)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    /**
     * block returns the BillingResult with its payload, and the payload is returned only when the
     * code is OK; every other outcome either throws or retries.
     */
    private suspend fun <T> runWithRetry(operation: String, block: suspend () -> Pair<BillingResult, T>): T {
        var attempt = 0
        while (true) {
            val (result, value) = block()
            val responseCode = result.responseCode

            if (responseCode == BillingClient.BillingResponseCode.OK) {
                return value
            }

            // Only transient connection problems are retried
            if (responseCode != BillingClient.BillingResponseCode.NETWORK_ERROR &&
                responseCode != BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE &&
                responseCode != BillingClient.BillingResponseCode.SERVICE_DISCONNECTED
            ) {
                error("Failed to $operation: ${result.describe()}")
            }

            // The attempt counter starts at 0, so block runs at most MAX_RETRIES + 1 times: 5
            // calls with waits of 1, 2, 4 and 8 seconds, 15 seconds in all.
            if (attempt >= MAX_RETRIES) {
                error("Failed to $operation after $MAX_RETRIES retries: ${result.describe()}")
            }

            delay(1.seconds * 2.0.pow(attempt.toDouble()))
            attempt += 1
        }
    }

    /**
     * Formats the code, its readable text and the library's debug message for the errors thrown by
     * runWithRetry.
     */
    private fun BillingResult.describe(): String {
        val message = responseCodeMessage(responseCode)
        return "BillingResult(code=$responseCode(\"$message\"), message='$debugMessage')"
    }

    /**
     * Turns a billing response code into readable text for log and error messages; codes not
     * listed here are logged as a warning and described generically.
     */
    private fun responseCodeMessage(code: Int): String {
        return when (code) {
            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> "Feature not supported."
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> "The service is disconnected."
            BillingClient.BillingResponseCode.OK -> "OK"
            BillingClient.BillingResponseCode.USER_CANCELED -> "User canceled the purchase."
            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE -> "Service unavailable."
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> "Billing unavailable."
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> "Item unavailable."
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> "Developer error means that Google Play does not recognize the configuration."
            BillingClient.BillingResponseCode.ERROR -> "Error."
            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> "The user already owns this item."
            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> "Item not owned."
            BillingClient.BillingResponseCode.NETWORK_ERROR -> "Network error."
            else -> {
                Timber.w("Unknown response code: $code")
                "Unknown response code: $code"
            }
        }
    }

    companion object {
        /**
         * Package name of the Google Play Store app, checked by isPlayStoreInstalled.
         */
        private const val PLAY_STORE_PACKAGE = "com.android.vending"
        /**
         * Connection attempts in connectWithRetry and retries after the first call in runWithRetry
         * are both bounded by this value.
         */
        private const val MAX_RETRIES = 4
    }
}
