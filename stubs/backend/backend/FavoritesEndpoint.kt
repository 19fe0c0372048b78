// Part of the backend stand-in (stubs/backend): the favourites endpoints of the app's FavoritesApi. Each signed-in user's
// lists and entries are kept in memory; an entry of a seed tour gets the tour's title as its name. Every call answers
// with the user's favourites (the entries without a list under rootList, the lists with theirs under favorites), and a
// created list's new id under createdListId.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class FavoritesEndpoint(private val tours: Map<Long, JsonObject>) {
    class FavoriteList(val id: Long, var name: String, var position: Double)
    class Entry(val referenceId: Long, val reference: String, val listId: Long?, var position: Double, val created: Long)

    private class Favorites(val lists: MutableList<FavoriteList> = mutableListOf(), val entries: MutableList<Entry> = mutableListOf())

    private val byUser = mutableMapOf<String, Favorites>()
    private var nextListId = 1L

    /** The user's lists as kept (for tests). */
    fun lists(user: String): List<FavoriteList> = byUser[user]?.lists.orEmpty()

    /** The user's entries as kept (for tests). */
    fun entries(user: String): List<Entry> = byUser[user]?.entries.orEmpty()

    /** GET favorites; POST, PUT and DELETE of favorites/lists and favorites/entries. Null for another path. */
    fun handle(user: String, method: String, path: List<String>, body: () -> JsonObject): JsonObject? {
        val mine = byUser.getOrPut(user) { Favorites() }
        var created: Long? = null
        when {
            method == "GET" && path.isEmpty() -> Unit
            method == "POST" && path == listOf("lists") -> {
                val request = body()
                created = nextListId++
                mine.lists += FavoriteList(created, request.getValue("name").jsonPrimitive.content, request["position"]?.jsonPrimitive?.doubleOrNull ?: mine.lists.size.toDouble())
            }
            method == "PUT" && path.size == 2 && path[0] == "lists" -> {
                val list = mine.lists.firstOrNull { it.id == path[1].toLong() } ?: return null
                val request = body()
                list.name = request.getValue("name").jsonPrimitive.content
                request["position"]?.jsonPrimitive?.doubleOrNull?.let { list.position = it }
            }
            method == "DELETE" && path.size == 2 && path[0] == "lists" -> {
                val id = path[1].toLong()
                if (!mine.lists.removeAll { it.id == id }) return null
                mine.entries.removeAll { it.listId == id }
            }
            method == "POST" && path == listOf("entries") -> {
                val request = body()
                val listId = request["listId"]?.jsonPrimitive?.longOrNull
                if (listId != null && mine.lists.none { it.id == listId }) return null
                val entry = Entry(request.getValue("referenceId").jsonPrimitive.long, request.getValue("reference").jsonPrimitive.content,
                    listId, request["position"]?.jsonPrimitive?.doubleOrNull ?: 0.0, System.currentTimeMillis())
                mine.entries.removeAll { it.referenceId == entry.referenceId && it.reference == entry.reference && it.listId == listId }
                mine.entries += entry
            }
            method == "PUT" && path.size in 3..4 && path[0] == "entries" -> {
                val entry = find(mine, path) ?: return null
                entry.position = body().getValue("position").jsonPrimitive.double
            }
            method == "DELETE" && path.size in 3..4 && path[0] == "entries" -> {
                if (!mine.entries.remove(find(mine, path) ?: return null)) return null
            }
            else -> return null
        }
        return answer(mine, created)
    }

    /** The entry favorites/entries/{reference}/{referenceId}[/{listId}] names. */
    private fun find(mine: Favorites, path: List<String>): Entry? {
        val listId = path.getOrNull(3)?.toLong()
        return mine.entries.firstOrNull { it.reference == path[1] && it.referenceId == path[2].toLong() && it.listId == listId }
    }

    private fun answer(mine: Favorites, created: Long?) = buildJsonObject {
        put("rootList", JsonArray(mine.entries.filter { it.listId == null }.map(::entry)))
        put("lists", JsonArray(mine.lists.map { list ->
            buildJsonObject {
                put("id", list.id); put("name", list.name); put("position", list.position)
                put("favorites", JsonArray(mine.entries.filter { it.listId == list.id }.map(::entry)))
            }
        }))
        put("createdListId", created?.let(::JsonPrimitive) ?: JsonNull)
    }

    private fun entry(entry: Entry) = buildJsonObject {
        val tour = tours[entry.referenceId].takeIf { entry.reference == "tours" }
        put("referenceId", entry.referenceId); put("reference", entry.reference)
        put("favoriteListId", entry.listId?.let(::JsonPrimitive) ?: JsonNull); put("position", entry.position)
        put("name", tour?.get("title") ?: JsonNull); put("link", JsonNull); put("imageUrl", JsonNull); put("created", entry.created)
    }
}
