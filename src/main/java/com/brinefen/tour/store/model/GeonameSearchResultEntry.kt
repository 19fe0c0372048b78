/*
 * Holds one place search hit parsed by Gson. SerializedName maps JSON keys such as lat, lng and
 * id_type, and every field after the coordinates is nullable.
 */
package com.brinefen.tour.store.model

import com.google.gson.annotations.SerializedName

data class GeonameSearchResultEntry(
    @SerializedName("id")
    val identifier: Long,

    val name: String,

    @SerializedName("lat")
    val latitude: Double,

    @SerializedName("lng")
    val longitude: Double,

    val country: String?,

    val elevation: Int?,

    val elevationMax: Int?,

    val region: String?,

    val type: String?,

    @SerializedName("id_type")
    val typeID: Long?,

    val reference: Long?,
)
