/*
 * Tour source carrying an optional pair of tracking strings, compared by value as a data class.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkTourSource(
    val trackingData: Pair<String, String>?,
) : ParcelableTourSource() {
    override fun toString(): String = "Link(trackingData=$trackingData)"
}
