// Part of the backend stand-in (stubs/backend): the friendship endpoints of the app's TourenFriendApi. The people are
// the registered accounts and the seed's `people`; friendships and friend requests are kept in memory, each request from
// one user to another until it is accepted, declined or cancelled.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

class FriendshipEndpoint(private val account: AccountEndpoint, seedPeople: List<JsonObject>) {
    private val seeded = seedPeople.associate { it.getValue("id").jsonPrimitive.content to it.getValue("displayName").jsonPrimitive.content }
    private val requests = mutableSetOf<Pair<String, String>>()
    private val friendships = mutableSetOf<Set<String>>()

    private fun people() = seeded + account.people()

    private fun person(id: String) = buildJsonObject { put("id", id); put("displayName", people()[id] ?: id) }

    /** A request from [from] to [to], as the app's invite sends it; none between friends. */
    fun ask(from: String, to: String) {
        if (setOf(from, to) !in friendships && from != to) requests += from to to
    }

    fun isFriend(a: String, b: String) = setOf(a, b) in friendships

    /** The name [id]'s person shows under; null for no one. */
    fun displayName(id: String) = people()[id]

    /** GET touren/friendships/all: the user's friends, the requests to the user and those the user sent. */
    fun all(me: String) = buildJsonObject {
        put("data", buildJsonObject {
            put("friends", JsonArray(friendships.filter { me in it }.map { person((it - me).single()) }))
            put("incoming", JsonArray(requests.filter { it.second == me }.map { person(it.first) }))
            put("outgoing", JsonArray(requests.filter { it.first == me }.map { person(it.second) }))
        })
    }

    /** GET touren/friendships/search?term: the other people whose name holds the term (any case). */
    fun search(me: String, term: String) = buildJsonObject {
        put("data", JsonArray(people().filter { it.key != me && it.value.contains(term, ignoreCase = true) }.keys.map(::person)))
    }

    /** GET touren/friendships/{accept|decline|remove|cancel}/{userID}: success = there was something to change. */
    fun act(me: String, action: String, other: String): JsonObject {
        val success = when (action) {
            "accept" -> requests.remove(other to me).also { if (it) friendships += setOf(me, other) }
            "decline" -> requests.remove(other to me)
            "cancel" -> requests.remove(me to other)
            else -> friendships.remove(setOf(me, other))
        }
        return buildJsonObject { put("success", success) }
    }
}
