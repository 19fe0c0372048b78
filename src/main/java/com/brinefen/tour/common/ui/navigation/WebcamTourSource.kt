/*
 * Singleton tour source labelled Webcam: equals accepts any instance of this type and hashCode is
 * a fixed constant.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
object WebcamTourSource : ParcelableTourSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is WebcamTourSource
    }

    override fun hashCode(): Int = -281677716

    override fun toString(): String = "Webcam"
}
