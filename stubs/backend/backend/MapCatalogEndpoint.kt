// Part of the stand-in backend (stubs/backend): the map catalogue (GET maps/catalog?language, CatalogApi.fetch) and
// each base map's style document (GET maps/styles/{id}/style.json, the catalogue's styleUrl, which MapLibre and
// RemoteFetcher2.fetchList load), on stubs/backend/maps.json.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class MapCatalogEndpoint(private val maps: JsonObject) {
    private val styles = maps.getValue("maps").jsonArray.map { it.jsonObject }

    /** A name in the asked language, else the English one. */
    private fun JsonObject.name(language: String) =
        getValue("names").jsonObject.let { (it[language] ?: it.getValue("en")).jsonPrimitive.content }

    /** The catalogue for [language]: every map with its style document's address on [baseUrl], the overlays, the tile versions. */
    fun catalog(language: String, baseUrl: String) = buildJsonObject {
        put("version", maps.getValue("version"))
        put("maps", JsonArray(styles.map { map ->
            val id = map.getValue("id").jsonPrimitive.content
            buildJsonObject {
                put("id", id)
                put("name", map.name(language))
                put("attribution", map.getValue("attribution"))
                put("styleUrl", "${baseUrl}maps/styles/$id/style.json")
                put("url", "${baseUrl}maps/tiles/$id/{z}/{x}/{y}.png")
                put("isPremium", map.getValue("isPremium"))
                put("maxZoom", map.getValue("maxZoom"))
                put("isDefault", map.getValue("isDefault"))
                map["coverage"]?.let { put("coverageList", it) }
            }
        }))
        put("overlays", JsonArray(maps.getValue("overlays").jsonArray.map { overlay ->
            JsonObject(overlay.jsonObject - "names" + ("name" to JsonPrimitive(overlay.jsonObject.name(language))))
        }))
        put("tileSourceMetadata", buildJsonArray {
            styles.forEach { map -> add(buildJsonObject { put("id", map.getValue("id")); put("version", map.getValue("tileVersion")) }) }
        })
    }

    /** The style document of map [id]: its name and background colour (its tiles are at the catalogue's `url`); null for an unknown id. */
    fun style(id: String): JsonObject? {
        val map = styles.firstOrNull { it.getValue("id").jsonPrimitive.content == id } ?: return null
        return buildJsonObject {
            put("version", 8)
            put("name", map.name("en"))
            put("sources", buildJsonObject {})
            put("layers", buildJsonArray {
                add(buildJsonObject {
                    put("id", "background"); put("type", "background")
                    put("paint", buildJsonObject { put("background-color", map.getValue("background")) })
                })
            })
        }
    }

    /** A tile of map [id] (GET maps/tiles/{id}/{z}/{x}/{y}.png, the catalogue's `url`): a small PNG in the map's background colour; null for an unknown id. */
    fun tile(id: String): ByteArray? {
        val map = styles.firstOrNull { it.getValue("id").jsonPrimitive.content == id } ?: return null
        val image = java.awt.image.BufferedImage(16, 16, java.awt.image.BufferedImage.TYPE_INT_RGB)
        val rgb = map.getValue("background").jsonPrimitive.content.removePrefix("#").toInt(16)
        for (x in 0 until 16) for (y in 0 until 16) image.setRGB(x, y, rgb)
        return java.io.ByteArrayOutputStream().also { javax.imageio.ImageIO.write(image, "png", it) }.toByteArray()
    }
}
