package unnamed

/**
 * A `precipitation_analyses` row with its country, or null when country_id is NULL or unknown.
 */
data class AnalysisWithCountry(
    @JvmField val analysis: PrecipitationAnalysis2,
    @JvmField val country: Country?,
)
