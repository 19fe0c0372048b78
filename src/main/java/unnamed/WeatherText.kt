/*
 * An immutable weather text record with its reference, type id, date, and provisioning and
 * creation instants.
 */
package unnamed

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate

data class WeatherText(
    val id: Long,
    val reference: String,
    val referenceId: Long,
    val source: String?,
    val text: String,
    val weatherForecastTextTypeId: Long,
    val date: LocalDate,
    val stateName: String?,
    val provisionedAt: Instant,
    val createdAt: Instant,
)
