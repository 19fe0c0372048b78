/*
 * Serializable weather record for one location: identity, region, coordinates, current conditions,
 * short and long forecasts, stations and webcams.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * legacyId, timezone and inca default to null, so input may omit them; every other field must be
 * present.
 */
@Serializable
internal data class WeatherDto(
    val id: String,
    val legacyId: String? = null,
    val country: CountryDto2,
    val federalState: FederalStateDto,
    val elevation: Int,
    val name: String,
    val source: String,
    val isGeoLocationBased: Boolean,
    val lat: Double,
    val lng: Double,
    val timezone: TimezoneDto? = null,
    val forecastCurrent: ForecastCurrentDto,
    val forecastShort: List<ForecastShortDto>,
    val forecastLong: List<ForecastLongDto>,
    val weatherStations: List<WeatherStationDto>,
    val webcams: List<Webcam>,
    val inca: IncaDto? = null,
)
