/*
 * Holds one timestamped interval of a long forecast. It covers wind direction, symbol and wind
 * texts in several units, precipitation amount and probability, sun, snow, snow line and
 * temperature. Every field except id is nullable, @JvmField exposes plain fields to Java, and the
 * data class compares all fields.
 */
package unnamed

import kotlinx.datetime.Instant

data class ForecastLongIntervalEntity(
    @JvmField val id: Long,
    @JvmField val timestamp: Instant?,
    @JvmField val forecastLongId: Long?,
    @JvmField val interval: Int?,
    @JvmField val windDirection: Int?,
    @JvmField val windSymbol: String?,
    @JvmField val windText: String?,
    @JvmField val windTextBft: String?,
    @JvmField val windTextMs: String?,
    @JvmField val windTextKn: String?,
    @JvmField val windDirectionText: String?,
    @JvmField val windIndex: Int?,
    @JvmField val precipitation: Float?,
    @JvmField val precipitationProbability: Float?,
    @JvmField val precipitationIndex: Int?,
    @JvmField val sunIndex: Int?,
    @JvmField val snowIndex: Int?,
    @JvmField val showSnow: Boolean?,
    @JvmField val symbol: String?,
    @JvmField val snowLine: Int?,
    @JvmField val snow: Float?,
    @JvmField val sun: Float?,
    @JvmField val temperature: Int?
)
