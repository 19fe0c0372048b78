/*
 * Supplies the billing and access flows and a preference provider to callers.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface AppDependencies {
    fun getBillingManager(): Flow<Any?>
    fun getPreferences(): ValueProvider2<*>
    fun hasAccess(): Flow<Boolean>
}
