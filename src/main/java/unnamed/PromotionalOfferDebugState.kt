/*
 * A snapshot of server and fake offers, loading status, last results and preview, plus an event
 * callback.
 */
package unnamed

data class PromotionalOfferDebugState(
    val allowOffers: AllowOffers,
    val serverOffers: ArrayList<Any>,
    val fakeOffers: ArrayList<Any>,
    val fakeOfferSeason: OfferSeason,
    val isLoading: Boolean,
    val loadError: String?,
    val lastActionResult: String?,
    val paywallPreview: PaywallPreview?,
    val eventSink: (Any) -> Unit,
)
