// Written from its caller (UtilsOverviewFragment's injected AppDependencies, read through ProStatusHelpers): the user's
// access is the billing delegate's paid plan. No compiled caller reads the billing manager or the preferences.
package unnamed

import kotlinx.coroutines.flow.Flow

class BillingAppDependencies(private val billing: BillingDelegate) : AppDependencies {
    override fun hasAccess(): Flow<Boolean> = billing.isPaid

    override fun getBillingManager(): Flow<Any?> = throw UnsupportedOperationException("no caller reads the billing manager")

    override fun getPreferences(): ValueProvider2<*> = throw UnsupportedOperationException("no caller reads the preferences")
}
