/*
 * Holds a required start date string and an optional end date string, and extends Gauge(20L).
 */
package unnamed

data class TourClosure(val formattedStartDate: String, val formattedEndDate: String?) : Gauge(20L)
