/*
 * Maps the reply to creating a folder: a success flag, with the key accepted as "success" or
 * "Success", and the new ID inside the nested data object.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class CreateMyTourFolderResponse(

    @SerializedName(value = "success", alternate = ["Success"])
    val success: Boolean,

    @SerializedName("data")
    val data: CreateMyTourFolderResponseData
)
