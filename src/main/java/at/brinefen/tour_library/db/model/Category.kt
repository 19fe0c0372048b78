/*
 * Holds a category that Gson decodes from the JSON keys ID, Name and NameAlias.
 */
package at.brinefen.tour_library.db.model

import com.google.gson.annotations.SerializedName

data class Category(

    @SerializedName("ID")
    val id: Long,

    @SerializedName("Name")
    val name: String,

    @SerializedName("NameAlias")
    val nameAlias: String
)
