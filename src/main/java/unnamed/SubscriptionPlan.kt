// Written from its callers (SubscriptionStateCombiner): the user's plan; Free is unpaid, Subscription a running subscription.
package unnamed

enum class SubscriptionPlan {
    Free,
    Subscription,
}
