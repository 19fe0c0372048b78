/*
 * Parcelable singleton tour source that counts any instance of its own type as equal, matched by a
 * fixed hash.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
object MyToursSource : ParcelableTourSource() {
    override fun equals(other: Any?): Boolean = this === other || other is MyToursSource

    override fun hashCode(): Int = 132853886

    override fun toString(): String = "MyTours"
}
