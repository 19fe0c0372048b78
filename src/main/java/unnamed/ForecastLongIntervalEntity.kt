package unnamed

/**
 * Only id is non-null, so readers must handle a missing value in every forecast field.
 */
data class ForecastLongIntervalEntity(
    val id: Long,
    val timestamp: Instant2?,
    val forecastLongId: Long?,
    val interval: Int?,
    val windDirection: Int?,
    val windSymbol: String?,
    val windText: String?,
    val windTextBft: String?,
    val windTextMs: String?,
    val windTextKn: String?,
    val windDirectionText: String?,
    val windIndex: Int?,
    val precipitation: Float?,
    val precipitationProbability: Float?,
    val precipitationIndex: Int?,
    val sunIndex: Int?,
    val snowIndex: Int?,
    val showSnow: Boolean?,
    val symbol: String?,
    val snowLine: Int?,
    val snow: Float?,
    val sun: Float?,
    val temperature: Int?
)
