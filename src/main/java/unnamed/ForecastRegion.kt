package unnamed

/** A weather forecast region ([WeatherForecastRegionPickerState.selectedRegion]). */
interface ForecastRegion
