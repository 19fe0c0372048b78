/*
 * Weather forecast text tied to a reference and reference id, with an optional source, a type id,
 * a date and two instants.
 */
package unnamed

import kotlinx.datetime.Instant

data class WeatherTextEntity(
    val id: Long,

    val reference: String,
    val referenceId: Long,
    val source: String?,

    val text: String,

    val weatherForecastTextTypeId: Long,
    val date: SerializableLocalDate,
    val provisionedAt: Instant,
    val createdAt: Instant,
)
