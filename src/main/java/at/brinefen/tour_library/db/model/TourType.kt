package at.brinefen.tour_library.db.model

import com.google.gson.annotations.SerializedName

/**
 * Details of a tour type
 */
data class TourType(
        /**
         * ID of the tour type
         */
        @SerializedName("ID")
        val id: Long,
        /**
         * The readable name of the type
         */
        @SerializedName("Name")
        val name: String,
        /**
         * The id of the category the type belongs to
         */
        @SerializedName("ID_Categories")
        val categoryId: Long,
        /**
         * Whether this tour type is searchable
         */
        @SerializedName("Searchable")
        val searchable: Boolean,
        @SerializedName("Activity")
        val activity: Boolean,
        @SerializedName("NameAlias")
        val nameAlias: String,
)
