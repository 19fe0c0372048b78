package unnamed

/**
 * App-wide accessors for the billing manager and preferences.
 */
interface AppDependencies {
    fun getBillingManager(): Producer
    fun getPreferences(): ValueProvider2<*>
}
