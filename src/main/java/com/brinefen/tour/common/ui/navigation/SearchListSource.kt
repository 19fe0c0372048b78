/*
 * Parcelable singleton tour source; any instance of this type is equal to it, with a fixed hash.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
object SearchListSource : ParcelableTourSource() {
    override fun equals(other: Any?): Boolean = this === other || other is SearchListSource

    override fun hashCode(): Int = 1819132503

    override fun toString(): String = "SearchList"
}
