/*
 * Immutable offer record; equality compares all six fields, including the nullable ones.
 */
package unnamed

data class OfferCard(
    val id: Long,
    val name: String,
    val fakeOffer: FakeOfferType?,
    val storeOfferId: String,
    val isAvailable: Boolean,
    val status: OfferStatus?,
)
