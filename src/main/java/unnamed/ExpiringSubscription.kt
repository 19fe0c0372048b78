package unnamed

@DataModel
@MarkerAnnotation
data class ExpiringSubscription(
    val productId: String,
    val expiresAtSeconds: Long,
) : SubscriptionInfo {
    /**
     * The empty companion object lets extension functions be called on ExpiringSubscription itself.
     */
    companion object;
}
