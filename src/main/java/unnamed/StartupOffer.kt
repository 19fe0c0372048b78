/*
 * Holds an offer's id, name, type, style and nullable validUntil.
 */
package unnamed

data class StartupOffer(
    val id: Long,
    val name: String,
    val type: OfferType,
    val style: OfferStyle,
    val validUntil: Instant2?
)
