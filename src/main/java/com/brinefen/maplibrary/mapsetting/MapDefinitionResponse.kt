/*
 * Top-level payload: a version string with map, overlay and optional source lists.
 */
package com.brinefen.maplibrary.mapsetting

internal data class MapDefinitionResponse(
    val version: String,
    val maps: List<MapDefinition>,
    val overlays: List<MapOverlay>,
    val sources: List<MapSource>? = null,
)
