package unnamed

import backend.BackendServer
import java.io.File
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

/** The stand-in backend over a test's own seed: the stubs' seed as [change] makes it, written with its map data to [dir]. */
object OwnSeed {
    fun backend(dir: File, change: (JsonObject) -> JsonObject): BackendServer {
        val stubs = File("stubs/backend")
        listOf("elevation.json", "maps.json").forEach { File(stubs, it).copyTo(File(dir, it)) }
        val seed = Json.parseToJsonElement(File(stubs, "seed.json").readText()).jsonObject
        File(dir, "seed.json").writeText(change(seed).toString())
        return BackendServer(File(dir, "seed.json"))
    }

    /** The stand-in backend over the stubs' seed with [maps] as its map catalogue, written to [dir]. */
    fun withMaps(dir: File, maps: String): BackendServer {
        listOf("seed.json", "elevation.json").forEach { File("stubs/backend", it).copyTo(File(dir, it)) }
        File(dir, "maps.json").writeText(maps)
        return BackendServer(File(dir, "seed.json"))
    }

    /** A map of a test's own catalogue. */
    fun map(id: String, name: String, premium: Boolean) =
        """{"id": "$id", "names": {"en": "$name"}, "isPremium": $premium, "isDefault": ${id == "brinefenOSM"}, "maxZoom": 16,
            "attribution": "test", "background": "#ffffff", "tileVersion": "1", "estimatedTileSize": 1000}"""
}
