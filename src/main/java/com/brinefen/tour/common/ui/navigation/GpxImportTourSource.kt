/*
 * Singleton tour source labelled GpxImport: equals accepts any instance of this type and hashCode
 * is a fixed constant.
 */
package com.brinefen.tour.common.ui.navigation

import kotlinx.parcelize.Parcelize

@Parcelize
object GpxImportTourSource : ParcelableTourSource() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is GpxImportTourSource
    }

    override fun hashCode(): Int = -932027613

    override fun toString(): String = "GpxImport"
}
