package unnamed

/**
 * Weather forecast text record; source and stateName may be null.
 */
data class WeatherText(
    val id: Long,
    val reference: String,
    val referenceId: Long,
    val source: String?,
    val text: String,
    val weatherForecastTextTypeId: Long,
    val date: q0a,
    val stateName: String?,
    val provisionedAt: xq8,
    val createdAt: xq8,
)
