package unnamed

/** The current weather reading of [CurrentWeather]. */
interface ActivityEvent
