/*
 * Loads forecasts by strategy, city name, coordinates or wind station, and returns untyped
 * results. It also exposes a source, a refresh policy and two feeds.
 */
package unnamed

interface ForecastService {
    fun loadForecast(strategy: ForecastStrategy): Any?
    fun fetchForecastByCity(cityName: String, options: FetchOptions): Any?
    fun fetchForecastByCoordinates(coordinates: Coordinates, options: FetchOptions): Any?
    fun fetchLongWindForecast(stationId: String, options: FetchOptions): Any?
    val forecastSource: ForecastSource
    val refreshPolicy: RefreshPolicy
    val primaryFlow: ForecastFeed
    val secondaryFlow: ForecastFeed
}
