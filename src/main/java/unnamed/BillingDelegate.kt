package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The user's plan and offers, injected into MainActivity and read by the start's routing (MainViewModel). */
interface BillingDelegate {
    /** Whether the user holds a paid plan; an unpaid user gets the startup offer and paywall. */
    val isPaid: StateFlow<Boolean>

    /** The offer the start opens the purchase of, null when none runs. */
    val startupOffer: StateFlow<StartupOffer?>
}
