package unnamed

/**
 * State of the weather forecast region picker.
 *
 * @param isShown Whether the picker is shown.
 * @param selectedRegion The selected region, if any.
 */
data class WeatherForecastRegionPickerState(
    val isShown: Boolean,
    val selectedRegion: ForecastRegion?,
    val countriesWithStates: TabState,
    val eventSink: (WeatherForecastRegionPickerEvent) -> Unit
)
