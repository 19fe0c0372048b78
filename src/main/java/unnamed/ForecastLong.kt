package unnamed

/** The long-range forecast part of [CurrentWeather]. */
interface ForecastLong
