/*
 * Immutable weather detail screen state, with optional header and table plus radar and pro flag.
 */
package unnamed

data class WeatherDetailState(
    val weatherOverview: WeatherOverviewHeaderUiModel?,
    val dayTable: DayTableUiState?,
    val weatherRadarMapState: WeatherRadarMapState,
    val isUserPro: Boolean
)
