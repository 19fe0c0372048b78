// Written from its callers (SubscriptionStateCombiner, KindDispatcher, TransformingCollector, TypedHolder2, ComposedSuspendLambda, MapWeatherLambda, WeatherDetailViewModel): the user's plan; Free is unpaid, Subscription a running subscription.
package unnamed

enum class SubscriptionPlan {
    Free,
    Subscription,
}
