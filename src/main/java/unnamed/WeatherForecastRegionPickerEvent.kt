package unnamed

/** A user event of the forecast region picker. */
interface WeatherForecastRegionPickerEvent
