/*
 * Describes one map entry parsed from JSON by Gson, with SerializedName mapping snake_case keys to
 * camelCase properties.
 */
package com.brinefen.maplibrary.mapsetting

import geometry.BoundingPolygon
import com.google.gson.annotations.SerializedName

/**
 * Nullable properties are optional keys. Gson does not enforce the non-null types, so a missing id
 * or styleUrl can still be null at runtime.
 */
internal data class MapDefinition(
    val id: String,
    val name: String,
    val description: String,
    val copyright: String?,
    val coverage: String?,
    @SerializedName("coverage_code")
    val coverageCode: String?,
    @SerializedName("style_url")
    val styleUrl: String,
    @SerializedName("thumb_url")
    val thumbUrl: String?,
    @SerializedName("raster_url")
    val rasterUrl: String?,
    @SerializedName("is_pro_only")
    val isProOnly: Boolean,
    @SerializedName("zoom_level_pro_overlay")
    val zoomLevelProOverlay: Float?,
    val overlays: List<String>?,
    val bbox: List<String>?,
    @SerializedName("pro_overlays")
    val proOverlays: List<String>?,
    @SerializedName("allow_offline_downloading")
    val allowOfflineDownloading: Boolean?,
    @SerializedName("bounding_polygons")
    val boundingPolygons: List<BoundingPolygon>?
)
