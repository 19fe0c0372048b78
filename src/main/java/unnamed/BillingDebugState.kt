/*
 * Holds the sections, an optional override, availability and busy flags, and the last action
 * result, along with a callback that receives events.
 */
package unnamed

data class BillingDebugState(
    val sections: List<*>,
    val override: BillingOverride?,
    val isOverrideAvailable: Boolean,
    val isBusy: Boolean,
    val lastActionResult: String?,
    val eventSink: (Any?) -> Unit
)
