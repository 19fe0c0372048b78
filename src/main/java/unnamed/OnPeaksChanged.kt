/*
 * Peak event carrying the new list of peaks, with untyped elements.
 */
package unnamed

data class OnPeaksChanged(val peaks: List<*>) : PeakEvent()
