package at.brinefen.tour_library.db.model

import com.google.gson.annotations.SerializedName

/**
 * Represents a point of a tour
 */
data class TourPointWithElevation(
        /**
         * Latitude of the point
         */
        @SerializedName("Lat")
        val latitude: Double,
        /**
         * Longitude of the point
         */
        @SerializedName("Lng")
        val longitude: Double,
        /**
         * Elevation of the point.
         * Might be null if no elevation is known
         */
        @SerializedName("E")
        val elevation: Int?,

)
