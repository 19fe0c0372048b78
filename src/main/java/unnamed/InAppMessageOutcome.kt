package unnamed

import com.android.billingclient.api.InAppMessageResult

/** What a shown Play in-app message led to. */
enum class InAppMessageOutcome {
    NoActionNeeded,
    SubscriptionStatusUpdated,
    ;

    companion object {
        /** Only SUBSCRIPTION_STATUS_UPDATED means the status was updated; any other code needs no action. */
        operator fun invoke(result: InAppMessageResult): InAppMessageOutcome =
            if (result.responseCode == InAppMessageResult.InAppMessageResponseCode.SUBSCRIPTION_STATUS_UPDATED) {
                SubscriptionStatusUpdated
            } else {
                NoActionNeeded
            }
    }
}
