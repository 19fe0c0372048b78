// Part of the backend stand-in (stubs/backend): the POI endpoints of the app's PoiApi (their paths are assumed: no file
// of the tree names one). Each signed-in user's POIs are kept in memory as posted, under ids the stand-in gives; a
// delete removes one of them, a report is kept.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class PoiEndpoint {
    private val byUser = mutableMapOf<String, MutableMap<Long, JsonObject>>()
    private var nextId = 70001L

    /** The user's POIs as kept, by id (for tests). */
    fun of(user: String): Map<Long, JsonObject> = byUser[user].orEmpty().toMap()

    /** POST a POI (answers its new id); PUT one of the user's (null, a 404, for another). */
    fun handle(user: String, method: String, id: Long?, body: () -> JsonObject): JsonObject? {
        val mine = byUser.getOrPut(user) { mutableMapOf() }
        val kept = when {
            method == "POST" && id == null -> nextId++
            method == "PUT" && id != null && id in mine -> id
            else -> return null
        }
        mine[kept] = body()
        return buildJsonObject { put("id", kept) }
    }

    /** A POI the user added elsewhere (a test's, in the keys of the app's PoiDto, photos included); answers its id. */
    fun add(user: String, poi: JsonObject): Long = nextId++.also { byUser.getOrPut(user) { mutableMapOf() }[it] = poi }

    /** DELETE one of the user's POIs: false for another. */
    fun delete(user: String, id: Long): Boolean = byUser[user]?.remove(id) != null

    /** The POI reports posted (touren/pois/{id}/report): the reporting user and the POI's id. */
    val reports = mutableListOf<Pair<String, Long>>()

    /** The user's POIs as the app reads them: each as posted, with its id. */
    fun list(user: String) = JsonArray(byUser[user].orEmpty().map { (id, poi) -> JsonObject(poi + ("id" to JsonPrimitive(id))) })
}
