/*
 * Pairs a list of values with separate start and end label lists.
 */
package unnamed

data class RangeOptions(val values: List<Any?>, val startLabels: ArrayList<Any?>, val endLabels: ArrayList<Any?>)
