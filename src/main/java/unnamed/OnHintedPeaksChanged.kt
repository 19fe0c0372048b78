/*
 * PeaksEvent carrying a list of PeakPhoto items for hinted peaks.
 */
package unnamed

internal data class OnHintedPeaksChanged(val peaks: List<PeakPhoto>) : PeaksEvent()
