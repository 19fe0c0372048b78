/*
 * Pairs an event type (impressions or clicks) with its occurred string and a product id.
 */
package unnamed

data class RecomEvent(val recomEventType: RecomEventType, val occurred: String, val productId: String)
