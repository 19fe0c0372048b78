/*
 * Holds one serializable short forecast entry: an interval, a timestamp and six nested DTOs, with
 * value-based equality, hashing and a readable toString over all eight properties.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class ForecastShortDto(
    val interval: Int,
    val timestamp: Long,
    val symbol: SymbolDto,
    val precipitation: PrecipitationDto,
    val sun: SunDto,
    val snow: SnowDto,
    val wind: WindDto,
    val temperature: TemperatureDto,
) {

    /**
     * Two instances are equal only when all eight properties match; checks run in declaration
     * order and return on the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ForecastShortDto) return false

        if (interval != other.interval) return false
        if (timestamp != other.timestamp) return false
        if (symbol != other.symbol) return false
        if (precipitation != other.precipitation) return false
        if (sun != other.sun) return false
        if (snow != other.snow) return false
        if (wind != other.wind) return false
        if (temperature != other.temperature) return false

        return true
    }

    /**
     * Folds the same eight properties with multiplier 31, so equal instances get equal hash codes;
     * for example interval 1 then timestamp 2 give 31*1+2=33 before the nested hashes are folded
     * in.
     */
    override fun hashCode(): Int {
        var result = interval.hashCode()
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + precipitation.hashCode()
        result = 31 * result + sun.hashCode()
        result = 31 * result + snow.hashCode()
        result = 31 * result + wind.hashCode()
        result = 31 * result + temperature.hashCode()
        return result
    }

    override fun toString(): String {
        return "ForecastShortDto(interval=$interval, timestamp=$timestamp, symbol=$symbol, " +
            "precipitation=$precipitation, sun=$sun, snow=$snow, wind=$wind, temperature=$temperature)"
    }
}
