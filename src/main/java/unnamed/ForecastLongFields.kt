package unnamed

import kotlinx.datetime.LocalDate

/**
 * The forecast columns of a `weather_forecast_longs` row, embedded in WeatherForecastLongEntity.
 * The date is stored through EpochDayConverter.
 */
data class ForecastLongFields(
    @JvmField val date: LocalDate?,
    @JvmField val tmin: Long?,
    @JvmField val tmax: Long?,
    @JvmField val symbol: String?,
    @JvmField val symbolBackground: String?,
    @JvmField val symbolOriginal: String?,
    @JvmField val symbolText: String?,
    @JvmField val snowLine: Long?,
    @JvmField val windTextKmh: String?,
    @JvmField val windTextBft: String?,
    @JvmField val windTextMs: String?,
    @JvmField val windTextKn: String?,
    @JvmField val windIndex: Long?,
    @JvmField val symbolWind: String?,
    @JvmField val windDirection: Float?,
    @JvmField val windDirectionText: String?,
    @JvmField val precipitation: Float?,
    @JvmField val precipitationIndex: Long?,
    @JvmField val precipitationChance: Float?,
    @JvmField val sun: Long?,
    @JvmField val sunIndex: Long?,
    @JvmField val newSnow: String?,
    @JvmField val newSnowIndex: Long?,
    @JvmField val showNewSnow: Boolean?,
    @JvmField val sunInfo: SunInfo?,
)
