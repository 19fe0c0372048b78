/*
 * Value-equal overlay item pairing display fields with a map overlay id.
 */
package unnamed

data class AvalancheWarningOverlayItem(
    override val id: Long,
    val enabled: Boolean,
    val thumbnail: String,
    val title: OverlayTitle,
    val isProItem: Boolean,
    val mapOverlayId: MapOverlayId,
) : OverlayItem() {

}
