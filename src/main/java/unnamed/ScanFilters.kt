/*
 * Pairs two untyped filter lists, one named native and one named flow.
 */
package unnamed

data class ScanFilters(val native: List<Any?>, val flow: List<Any?>)
