/*
 * Maps the reply to creating a POI to its new ID, read from the lowercase key "id".
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class CreatePOIResponse(
    @SerializedName("id")
    val id: Long
)
