/*
 * Serializable container of weather sections. Under default Json settings, options and timings
 * must appear in the input, even as null, while every other section defaults to null when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class WeatherDataDto(
    val options: WeatherOptions?,
    val timings: WeatherTimings?,
    @Serializable(with = StatusDtoSerializer::class) val status: StatusDto? = null,
    val weatherText: List<WeatherText>? = null,
    val weatherStations: WeatherStations? = null,
    val weatherStationsMappings: List<WeatherStationsMappings>? = null,
    val snowforecasts: Snowforecasts? = null,
    val incaSnow: PrecipitationAnalyses? = null,
    val inca: Inca? = null,
    val states: List<State>? = null,
    val weatherLocations: WeatherLocations? = null,
    val countries: List<Country>? = null,
)
