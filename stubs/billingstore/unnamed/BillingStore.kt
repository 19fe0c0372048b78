// Stand-in for the app-store billing and offers service, which is not rebuilt here: it answers unpaid and runs no
// offer. Only a test's own call sets it otherwise, or the entitlements the backend answers for a purchase
// (PurchaseRepository), which only a test's own call on the Play Billing stand-in makes. It is also the access state
// (AppDependencies) that the peak finder's access check reads: access is the paid plan.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf

class BillingStore : BillingDelegate, AppDependencies {
    override val isPaid = MutableStateFlow(false)

    override fun hasAccess(): Flow<Boolean> = isPaid

    // The billing manager is this stand-in; it keeps no preferences but the plan.
    override fun getBillingManager(): Flow<Any?> = flowOf(this)

    override fun getPreferences(): ValueProvider2<*> = isPaid

    override val startupOffer = MutableStateFlow<StartupOffer?>(null)
}
