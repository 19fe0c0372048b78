/*
 * Singleton tour source labelled DiscoverDetail: equality is by type only, and hashCode returns
 * one fixed constant to match it.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
object DiscoverDetailTourSource : ParcelableTourSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DiscoverDetailTourSource
    }

    override fun hashCode(): Int = -1356917493

    override fun toString(): String = "DiscoverDetail"
}
