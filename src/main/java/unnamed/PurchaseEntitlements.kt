// Written from their callers (ProductionBillingController, EntitlementsRequest's serializer copy, EntitlementDto,
// EntitlementEntity): the store's purchases sent to the backend, which records them and answers the user's
// entitlements; an active entitlement is the app's access state (the paid plan).
// Assumed, as no file names them: the endpoint (POST billing/entitlements), a purchase's keys and the answer's form
// (the list of EntitlementDto).
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import retrofit2.http.Body
import retrofit2.http.POST
import timber.log.Timber

interface EntitlementsApi {
    @POST("billing/entitlements")
    suspend fun entitlements(@Body request: EntitlementsRequest): Result<List<EntitlementDto>>
}

@Serializable
class EntitlementsRequest(
    val purchases: List<PurchaseDto>,
    @SerialName("analytics_device_id") val analyticsDeviceId: String? = null,
)

@Serializable
class PurchaseDto(
    @SerialName("product_id") val productId: String,
    @SerialName("purchase_token") val purchaseToken: String,
    @SerialName("product_type") val productType: String,
)

/** The store's purchases and the entitlements the backend grants for them; [access] follows the entitlements. */
class PurchaseRepository(private val api: EntitlementsApi, private val access: MutableStateFlow<Boolean>) {
    private var purchases: List<PurchaseEntity> = emptyList()

    /** The purchases the entitlements were last answered for. */
    private var requested: Set<PurchaseEntity> = emptySet()

    val entitlements = MutableStateFlow<List<EntitlementEntity>>(emptyList())

    fun savePurchases(purchases: List<PurchaseEntity>) {
        this.purchases = purchases
    }

    /** Asks the backend again when the purchases changed since its last answer, or when [force]d. */
    suspend fun refreshEntitlements(force: Boolean): Result<List<EntitlementEntity>> =
        if (!force && purchases.toSet() == requested) Result.success(entitlements.value) else requestEntitlements(purchases)

    suspend fun requestEntitlements(purchases: List<PurchaseEntity>): Result<List<EntitlementEntity>> =
        api.entitlements(EntitlementsRequest(purchases.map { PurchaseDto(it.productId, it.purchaseToken, it.productType) }))
            .map { answer -> answer.map { EntitlementEntity(it.identifier, it.active, it.expiresAt) } }
            .onSuccess {
                requested = purchases.toSet()
                entitlements.value = it
                access.value = it.any(EntitlementEntity::isActive)
            }.onFailure { Timber.tag("PurchaseRepository").e(it, "[requestEntitlements] failed") }
}

/** Sends a new purchase to the backend, which records it, and keeps the entitlements it answers. */
class PurchaseSyncer(private val repository: PurchaseRepository) {
    suspend fun sync(purchase: PurchaseEntity) {
        repository.requestEntitlements(listOf(purchase))
    }
}
