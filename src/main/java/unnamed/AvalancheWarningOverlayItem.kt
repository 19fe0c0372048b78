package unnamed

data class AvalancheWarningOverlayItem(
    private val id: Long,
    val enabled: Boolean,
    val thumbnail: String,
    val title: OverlayTitle,
    val isProItem: Boolean,
    val mapOverlayId: MapOverlayId,
) : OverlayItem() {

    /**
     * The id is private and readable only through this override.
     */
    override fun getOverlayId(): Long = id
}
