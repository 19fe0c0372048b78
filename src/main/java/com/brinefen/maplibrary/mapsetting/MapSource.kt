/*
 * Gson-read description of a map source, with an optional estimated tile size.
 */
package com.brinefen.maplibrary.mapsetting

import com.google.gson.annotations.SerializedName

data class MapSource(
    val id: String,
    val version: String,
    @SerializedName("estimated_tile_size")
    val estimatedTileSize: Int?,
)
