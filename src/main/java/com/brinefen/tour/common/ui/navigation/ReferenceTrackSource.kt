/*
 * Parcelable singleton tour source whose equality accepts any instance of this type, paired with a
 * constant hash and fixed label.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
object ReferenceTrackSource : ParcelableTourSource() {
    override fun equals(other: Any?): Boolean = this === other || other is ReferenceTrackSource

    override fun hashCode(): Int = -569015247

    override fun toString(): String = "ReferenceTrack"
}
