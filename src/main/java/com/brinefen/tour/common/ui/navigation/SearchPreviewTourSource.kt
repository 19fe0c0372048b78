/*
 * Singleton tour source labelled SearchPreview: equality is by type only, and hashCode returns one
 * fixed constant to match it.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
object SearchPreviewTourSource : ParcelableTourSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is SearchPreviewTourSource
    }

    override fun hashCode(): Int = -620999825

    override fun toString(): String = "SearchPreview"
}
