package unnamed

/**
 * The header of the weather detail: place name, elevation, current conditions and temperature,
 * all formatted for display.
 */
data class WeatherOverviewHeaderUiModel(
    val titleMain: String,
    val titleSub: String,
    val description: String?,
    val value: String,
    val icon: String,
    val unit: String,
)
