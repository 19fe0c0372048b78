package unnamed

/**
 * Holds one precipitation image set; only the thumb and detail URLs satisfy PrecipitationItem.
 */
data class PrecipitationAnalysis(
    val id: Long,
    val timestamp: Instant2,
    val nextUpdateTimestamp: Instant2,
    val interval: Int,
    val day: ForecastDay,
    val startTimestamp: Instant2,
    val endTimestamp: Instant2,
    val isProOnly: Boolean?,
    val country: Country?,
    val isCurrent: Boolean,
    override val thumbImageUrl: String?,
    override val detailImageUrl: String?,
    val fullImageUrl: String?,
) : PrecipitationItem
