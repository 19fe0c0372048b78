/*
 * Holds one day's forecast with its preformatted temperatures, snow line and sun hours, plus the
 * wind and precipitation cell models.
 */
package unnamed

data class DayTableDayUiModel(
    val forecast: VehicleProfile,
    val maxTemperatureFormatted: String,
    val minTemperatureFormatted: String,
    val snowLineFormatted: String?,
    val wind: WindCellUiModel,
    val precipitation: PrecipitationCellUiModel,
    val sunHoursFormatted: String?,
    val intervals: List<Any>?,
)
