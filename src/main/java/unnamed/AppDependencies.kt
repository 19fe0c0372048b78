package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * App-wide accessors for the billing manager and preferences.
 */
interface AppDependencies {
    fun getBillingManager(): Producer
    fun getPreferences(): ValueProvider2<*>
    fun hasAccess(): Flow<Boolean>
}
