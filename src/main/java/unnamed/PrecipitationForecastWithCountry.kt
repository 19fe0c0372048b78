package unnamed

/**
 * A `precipitation_forecasts` row with its country, or null when country_id is NULL or unknown.
 */
data class PrecipitationForecastWithCountry(
    @JvmField val forecast: PrecipitationForecast,
    @JvmField val country: Country?,
)
