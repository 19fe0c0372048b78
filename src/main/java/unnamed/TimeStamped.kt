/*
 * Extends TourInfo with a getTimestamp method that returns a Long.
 */
package unnamed

interface TimeStamped : TourInfo {

    fun getTimestamp(): Long
}
