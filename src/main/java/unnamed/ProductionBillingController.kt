/*
 * Coordinates Play billing. Connecting starts collection of the client's purchase-update flow, and
 * refresh and restore query product details and purchases. Each purchase update is logged and
 * tracked as an analytics event that carries the params from the last purchase-flow launch;
 * successes are then synced and followed by an entitlement refresh. Products are held in a state
 * flow exposed read-only. Every purchase fetch saves purchases to the repository and refreshes
 * entitlements. Because latestParams is shared between startPurchaseFlow and the update handler, a
 * launch must come before the update it describes.
 */
package unnamed

import android.app.Activity
import com.android.billingclient.api.BillingClient
import java.util.Optional
import kotlin.jvm.optionals.getOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class ProductionBillingController(
    private val billingClient: BillingClientCallbacks,
    private val eventLogger: AnalyticsTracker2,
    private val scope: TourScope,
    private val legacyLicenseProvider: Optional<LegacyLicenseRestorer>,
    private val purchaseRepository: PurchaseRepository,
    private val purchaseSyncer: PurchaseSyncer,
) : BillingController, Startable {
    /**
     * Null until the first successful product query; a later failure keeps the last list.
     */
    private val products = MutableStateFlow<List<ProductDetailsInfo>?>(null)
    /**
     * Read-only view, so callers cannot set products; new collectors get the current value, null
     * included.
     */
    private val _productsFlow = products.asSharedFlow()
    override fun products(): Flow<Any?> = _productsFlow

    /**
     * Written by startPurchaseFlow on the caller's thread and read in onPurchasesUpdated inside
     * the scope, hence volatile; only the last launch's params are kept, so a second launch before
     * the first update replaces them.
     */
    @Volatile
    private var latestParams: Map<String, Any?> = emptyMap()

    /**
     * Update collection starts only when the Play Store is installed; otherwise only a debug line
     * is logged.
     */
    override fun connect(activity: Activity) {
        scope.launch {
            if (billingClient.isPlayStoreInstalled()) {
                start()
                return@launch
            }

            Timber.tag("ProductionBillingCtrl").d("Play Store is not installed")
        }
    }

    /**
     * Products and then purchases are fetched in turn; a failure in either is only logged, never
     * thrown, and forceRefresh reaches only the entitlement refresh.
     */
    override suspend fun refresh(forceRefresh: Boolean) {
        Timber.tag("ProductionBillingCtrl").d("[refresh] forceRefresh=$forceRefresh")

        val productResult = fetchProducts()
        productResult
            .onSuccess { Timber.tag("ProductionBillingCtrl").d("[refresh] products refreshed") }
            .onFailure { error ->
                Timber.tag("ProductionBillingCtrl").e(error, "[refresh] products refresh failed")
            }

        val purchaseResult = fetchPurchases(forceRefresh)
        purchaseResult
            .onSuccess { Timber.tag("ProductionBillingCtrl").d("[refresh] purchases/entitlements refreshed") }
            .onFailure { error ->
                Timber.tag("ProductionBillingCtrl").e(error, "[refresh] purchases/entitlements refresh failed")
            }
    }

    override suspend fun restorePurchases(source: String): Result<RestoreResult> {
        Timber.tag("ProductionBillingCtrl").d("[restorePurchases]")

        if (!billingClient.isPlayStoreInstalled()) {
            Timber.tag("ProductionBillingCtrl").v("[restorePurchases] Play Store is not installed")
            return Result.failure(Exception("Play Store is not installed on this device"))
        }

        // The legacy license is restored only if a restorer is present; an absent restorer or a
        // failed restore counts as false.
        val legacyLicenseMigrationSuccess =
            legacyLicenseProvider
                .getOrNull()
                ?.restore()
                ?.isSuccess ?: false

        val fetchPurchasesResult =
            fetchPurchases(true).let { purchaseResult ->
                purchaseResult.map {
                    if (it > 0) {
                        RestoreResult.PurchasesFound
                    } else {
                        RestoreResult.NoPurchasesFound
                    }
                }
            }

        // A restored legacy license reports PurchasesFound even when the Play Store query failed,
        // and that error is only logged; otherwise the query result, failure included, is
        // returned.
        return if (legacyLicenseMigrationSuccess) {
            fetchPurchasesResult
                .onFailure {
                    Timber.tag("ProductionBillingCtrl").v(it, "[restorePurchases] Play Store query failed, but the legacy license was restored")
                }
            Result.success(RestoreResult.PurchasesFound)
        } else {
            fetchPurchasesResult
        }
    }

    /**
     * Each call launches another collector, and collectLatest cancels a handler that is still
     * running, such as a sync, when the next update arrives.
     */
    override fun start() {
        scope.launch {
            billingClient.updateFlow.collectLatest {
                onPurchasesUpdated(it)
            }
        }
    }

    override fun startPurchaseFlow(
        activity: Activity,
        product: HasProductId,
        params: Map<String, Any?>,
    ): Result<Unit> =
        runCatching {
            Timber.tag("ProductionBillingCtrl").v("[startPurchaseFlow] productId=${product.productId}")

            // Params are stored before the launch so that the resulting update's analytics carry
            // them, even if the launch then fails.
            latestParams = params
            val launchResult = billingClient.launchBillingFlow(activity, product)
            // A launch failure is rethrown here and caught by runCatching, which returns it as a
            // failed Result.
            launchResult.getOrThrow()
        }

    /**
     * The product list is published only on success; mapping to Unit means callers see only
     * success or failure.
     */
    suspend fun fetchProducts(): Result<Unit> =
        billingClient.queryProductDetails().onSuccess { purchaseOptions ->
            Timber.tag("ProductionBillingCtrl").d("[fetchProducts] Fetched products: $purchaseOptions")
            products.value = purchaseOptions
        }.onFailure { error ->
            Timber.tag("ProductionBillingCtrl").e(error, "[fetchProducts] Failed to fetch products")
        }.map { }

    suspend fun fetchPurchases(forceRefresh: Boolean): Result<Int> {
        Timber.tag("ProductionBillingCtrl").d("[fetchPurchases] forceRefresh=$forceRefresh")

        val purchasesResult =
            billingClient
                .queryPurchases()
                .onSuccess { purchases ->
                    Timber.tag("ProductionBillingCtrl").d("[fetchPurchases] Play Store returned ${purchases.size} purchase(s)")
                    purchaseRepository.savePurchases(purchases)
                }.onFailure { error ->
                    Timber.tag("ProductionBillingCtrl").e(error, "[fetchPurchases] Play Store query failed")
                }

        // Entitlements are refreshed whether or not the query succeeded, before the purchase count
        // is returned.
        purchaseRepository.refreshEntitlements(forceRefresh)

        return purchasesResult.map { it.size }
    }

    suspend fun onPurchasesUpdated(purchaseUpdate: BillingClientCallbacks.PurchaseUpdate) {
        Timber
            .tag("ProductionBillingCtrl")
            .d(
                "[onPurchasesUpdated] ${
                    when (purchaseUpdate) {
                        is PurchaseSuccess -> "Success: ${purchaseUpdate.purchase.productId}"
                        is UserCancelled -> "Cancelled by user"
                        is BillingError -> {
                            "Error: code=${purchaseUpdate.responseCode}, message=${purchaseUpdate.debugMessage}"
                        }
                    }
                }",
            )

        when (purchaseUpdate) {
            is PurchaseSuccess -> {
                // Only one-off product offers are tracked; subscriptions and a missing product are
                // ignored. The price is divided by 1,000,000, so 4990000 is logged as 4.99, and
                // latestParams are added last, so their keys replace the product params.
                when (val purchaseOption = purchaseUpdate.product) {
                    is ProductPurchaseOffer ->
                        eventLogger.track(
                            AnalyticsEvent(
                                "iap_purchase_succeeded",
                                buildProductParams(purchaseOption.productId, purchaseOption.productType, purchaseOption.variant) +
                                    mapOf(
                                        "price" to purchaseOption.price / 1_000_000.0,
                                        "currency" to purchaseOption.currency,
                                    ) +
                                    latestParams,
                            ),
                        )
                    is SubscriptionOffer -> Unit
                    null -> Unit
                }

                // The purchase is synced first, then purchases are fetched again without force to
                // refresh entitlements; the result of that fetch is not used.
                purchaseSyncer.sync(purchaseUpdate.purchase)
                fetchPurchases(false)
            }
            is UserCancelled -> {
                when (val purchaseOption = purchaseUpdate.product) {
                    is ProductPurchaseOffer ->
                        eventLogger.track(
                            AnalyticsEvent(
                                "iap_purchase_canceled",
                                buildProductParams(purchaseOption.productId, purchaseOption.productType, purchaseOption.variant) + latestParams,
                            ),
                        )
                    is SubscriptionOffer -> Unit
                    null -> Unit
                }
            }
            is BillingError -> {
                when (purchaseUpdate.responseCode) {
                    // An item that is already owned is not tracked as a failure; fetching
                    // purchases again restores the local state instead.
                    BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                        // User already owns the item; recover from local state by fetching purchases
                        Timber.tag("ProductionBillingCtrl").v("[onPurchasesUpdated] ITEM_ALREADY_OWNED; recovering via fetchPurchasesAndValidations")
                        fetchPurchases(false)
                    }
                    else -> {
                        // Other error codes are tracked only for product offers, together with the
                        // last launch params.
                        when (val purchaseOption = purchaseUpdate.purchaseOption) {
                            is ProductPurchaseOffer ->
                                eventLogger.track(
                                    AnalyticsEvent(
                                        "iap_purchase_failed",
                                        buildProductParams(purchaseOption.productId, purchaseOption.productType, purchaseOption.variant) + latestParams,
                                    ),
                                )
                            is SubscriptionOffer -> Unit
                            null -> Unit
                        }
                    }
                }
            }
        }
    }
}
