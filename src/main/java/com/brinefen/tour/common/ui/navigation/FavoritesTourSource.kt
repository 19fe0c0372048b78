/*
 * Singleton tour source labelled Favorites: equals accepts any instance of this type and hashCode
 * is a fixed constant.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
object FavoritesTourSource : ParcelableTourSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is FavoritesTourSource
    }

    override fun hashCode(): Int = -179610554

    override fun toString(): String = "Favorites"
}
