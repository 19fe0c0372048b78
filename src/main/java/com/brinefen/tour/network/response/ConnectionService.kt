/*
 * Describes a connectable service by vendor, stability and full-sync support, with a nullable
 * connection; the companion maps vendor strings to drawable resource ids.
 */
package com.brinefen.tour.network.response

import com.brinefen.tour.R
import com.google.gson.annotations.SerializedName

data class ConnectionService(
    val id: String,
    val name: String,
    val vendor: String,
    val stability: String?,
    @SerializedName("supports_full_sync")
    val supportsFullSync: Boolean,
    val connection: Connection?
) {
    companion object {
        const val STABILITY_STABLE = "stable"

        /**
         * Matching is exact and case-sensitive: a null or unlisted vendor yields null, so callers
         * must handle a missing logo.
         */
        fun vendorToLogo(vendor: String?): Int? {
            return when (vendor) {
                "garmin" -> R.drawable.ic_connect_garmin
                "strava" -> R.drawable.ic_connect_strava
                "suunto" -> R.drawable.ic_connect_suunto
                "polar" -> R.drawable.ic_connect_polar
                else -> null
            }
        }
    }
}
