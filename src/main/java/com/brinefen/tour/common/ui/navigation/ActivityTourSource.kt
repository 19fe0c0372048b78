/*
 * Singleton tour source labelled Activity: equals accepts any instance of this type and hashCode
 * is a fixed constant.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
object ActivityTourSource : ParcelableTourSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ActivityTourSource
    }

    override fun hashCode(): Int = -1049983168

    override fun toString(): String = "Activity"
}
