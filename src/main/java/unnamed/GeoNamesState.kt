/*
 * Screen state bundling the items, a loading flag, and the callback that receives events.
 */
package unnamed

data class GeoNamesState(
    val items: List<GeoNamesItemState>,
    val isLoading: Boolean,
    val eventSink: (GeoNamesEvent) -> Unit
)
