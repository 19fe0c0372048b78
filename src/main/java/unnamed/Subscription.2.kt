package unnamed

@DataModel
@MarkerAnnotation
data class Subscription(
    val productId: String,
    val expiresAtSeconds: Long,
) : SubscriptionInfo {
    /**
     * The empty companion object lets extension functions be called on Subscription itself.
     */
    companion object;
}
