/*
 * Singleton tour source labelled GeoObject: equals accepts any instance of this type and hashCode
 * is a fixed constant.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
object GeoObjectTourSource : ParcelableTourSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is GeoObjectTourSource
    }

    override fun hashCode(): Int = 2135723999

    override fun toString(): String = "GeoObject"
}
