package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The PRO access the activity detail reads (PremiumFlows.hasProAccess): the billing delegate's paid plan. */
interface BillingRepository {
    val proAccess: StateFlow<Boolean>
}
