/*
 * Gson-read offline download settings holding the maximum zoom level.
 */
package com.brinefen.maplibrary.mapsetting

import com.google.gson.annotations.SerializedName

data class OfflineDownloadMetadata(
    @SerializedName("max_zoom_level")
    val maxZoomLevel: Float
)
