/*
 * Parcelable singleton tour source; equality accepts any instance of this type, and the hash is a
 * fixed constant to match.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
object NotificationSource : ParcelableTourSource() {
    override fun equals(other: Any?): Boolean = this === other || other is NotificationSource

    override fun hashCode(): Int = 820092060

    override fun toString(): String = "Notification"
}
