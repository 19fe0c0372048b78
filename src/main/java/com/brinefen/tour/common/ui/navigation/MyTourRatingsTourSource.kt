/*
 * Singleton tour source labelled MyTourRatings: equality is by type only, and hashCode returns one
 * fixed constant to match it.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
object MyTourRatingsTourSource : ParcelableTourSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is MyTourRatingsTourSource
    }

    override fun hashCode(): Int = 981784097

    override fun toString(): String = "MyTourRatings"
}
