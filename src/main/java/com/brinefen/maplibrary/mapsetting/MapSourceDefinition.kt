package com.brinefen.maplibrary.mapsetting

import geo.Geometry

data class MapSourceDefinition(
    val region: Geometry.Area.Bounds,
    val urlScheme: String,
    val minZoom: Int,
    val maxZoom: Int,
) {
    // The map name is the fourth path element counted from the end of the URL scheme
    val mapName: String = urlScheme
        .split("/")
        .let { pathElements ->
            pathElements[pathElements.size - 4]
        }
}
