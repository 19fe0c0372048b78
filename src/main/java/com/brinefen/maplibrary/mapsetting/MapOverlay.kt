/*
 * Holds one map overlay read from JSON by Gson, with snake_case keys mapped to its pro-only flag
 * and thumbnail URL.
 */
package com.brinefen.maplibrary.mapsetting

import com.google.gson.annotations.SerializedName

data class MapOverlay(
    val id: String,
    val name: String,
    val description: String,
    @SerializedName("is_pro_only")
    val isProOnly: Boolean,
    @SerializedName("thumb_url")
    val thumbUrl: String?,
    val layers: List<String>,
    val toggle: List<String>?,
)
