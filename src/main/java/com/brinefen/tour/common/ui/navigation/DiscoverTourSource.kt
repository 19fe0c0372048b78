/*
 * Singleton tour source labelled Discover: equals accepts any instance of this type and hashCode
 * is a fixed constant.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
object DiscoverTourSource : ParcelableTourSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DiscoverTourSource
    }

    override fun hashCode(): Int = 879168538

    override fun toString(): String = "Discover"
}
