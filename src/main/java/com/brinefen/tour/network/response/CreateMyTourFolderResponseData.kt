/*
 * Nested data object that carries the new folder ID, read from the key "ID".
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class CreateMyTourFolderResponseData(
    @SerializedName("ID")
    val id: Long
)
