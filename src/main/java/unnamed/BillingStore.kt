// Stand-in for the app-store billing and offers service, which is not rebuilt here: it answers unpaid and runs no
// offer. Only a test's own call sets it otherwise.
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class BillingStore : BillingDelegate {
    override val isPaid = MutableStateFlow(false)

    override val startupOffer = MutableStateFlow<StartupOffer?>(null)
}
