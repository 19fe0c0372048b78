// Stand-in for the app's REST backend, which can't be had here; compiled only for tests (a test
// source root), never into the app. It serves on 127.0.0.1 at a free port the endpoints of the API
// interfaces that a test or run calls (see stubs/backend/README.md), keeps what the app sends in memory,
// and answers from that and from stubs/backend/seed.json.
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicLong

class BackendServer(seedFile: File = File(System.getProperty("backend.seed", "stubs/backend/seed.json"))) :
    AutoCloseable {

    private val seed = Json.parseToJsonElement(seedFile.readText()).jsonObject
    private val tours: Map<Long, JsonObject> = seed.getValue("tours").jsonArray
        .associate { it.jsonObject.getValue("id").jsonPrimitive.long to it.jsonObject }
    private val activities = mutableMapOf<Long, JsonObject>()
    private val readNotificationIds = mutableSetOf<Int>()
    private val notifications = seed.getValue("notifications").jsonArray.map { it.jsonObject }
    private val ratings = mutableListOf<JsonObject>()
    private val tokens = mutableListOf<JsonObject>()
    private val livePoints = mutableMapOf<Long, MutableList<JsonObject>>()
    private val connectionVisibilities = mutableMapOf<String, String>()
    private val nextActivityId = AtomicLong(1)
    private val nextRatingId = AtomicLong(1)
    private val search = SearchEndpoint(tours.values, seed.getValue("tourTypes").jsonObject)
    private val placeSearch = PlaceSearchEndpoint(seed.getValue("places").jsonArray.map { it.jsonObject })
    private val discovery = DiscoveryEndpoint(tours.values, seed.getValue("places").jsonArray.map { it.jsonObject })
    private val profiles = mutableListOf<JsonObject>()
    private val routing = RoutingEndpoint(Json.parseToJsonElement(seedFile.resolveSibling("elevation.json").readText()).jsonObject)
    private val tourDetails = TourDetailEndpoint(tours.values, seed.getValue("tourDetails").jsonObject, routing)
    private val account = AccountEndpoint()
    private val friendships = FriendshipEndpoint(account, seed["people"]?.jsonArray?.map { it.jsonObject }.orEmpty())
    private val mapCatalog = MapCatalogEndpoint(Json.parseToJsonElement(seedFile.resolveSibling("maps.json").readText()).jsonObject)

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            try { synchronized(this@BackendServer) { handle(exchange) } } finally { exchange.close() }
        }
        start()
    }

    /** Base URL to give Retrofit (the app's API paths are relative to it). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    /** The activity visibility set for each connected service, by connection id. */
    val activityVisibilities: Map<String, String> get() = synchronized(this) { connectionVisibilities.toMap() }

    /** The session header ("aid") of the last request, null when it had none. */
    @Volatile
    var lastAid: String? = null
        private set

    /** The notification ids the app marked read so far. */
    val readNotifications: Set<Int> get() = synchronized(this) { readNotificationIds.toSet() }

    /** App ratings posted so far, each as sent plus the id it was stored under. */
    val postedRatings: List<JsonObject> get() = synchronized(this) { ratings.toList() }

    /** User activity profiles posted so far (touren/v2/analytics/userActivityProfile), each as sent. */
    val activityProfiles: List<JsonObject> get() = synchronized(this) { profiles.toList() }
    /** Live-tracking points posted so far, by track id, in the order they came. */
    val liveTracks: Map<Long, List<JsonObject>> get() = synchronized(this) { livePoints.mapValues { it.value.toList() } }

    /** Push tokens registered so far, each as sent. */
    val pushTokens: List<JsonObject> get() = synchronized(this) { tokens.toList() }

    /** A friend request from the user [from] to the user [to], as another user's app would send it. */
    fun askFriendship(from: String, to: String) = synchronized(this) { friendships.ask(from, to) }

    /** Whether the users [a] and [b] are friends. */
    fun areFriends(a: String, b: String) = synchronized(this) { friendships.isFriend(a, b) }

    override fun close() = server.stop(0)

    private class Reply(val status: Int, val body: ByteArray = ByteArray(0), val json: Boolean = true)

    private fun ok(body: JsonElement) = Reply(200, body.toString().toByteArray())
    private val notFound = Reply(404, json = false)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val body = exchange.requestBody.readBytes().decodeToString()
        lastAid = exchange.requestHeaders.getFirst("aid")
        val reply = route(exchange.requestMethod, path, query, body) ?: notFound
        if (reply.json) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    private fun route(method: String, path: String, query: Map<String, String>, body: String): Reply? {
        fun match(pattern: String) = Regex(pattern).matchEntire(path)?.groupValues?.drop(1)
        fun json() = Json.parseToJsonElement(body).jsonObject
        match("touren/activities")?.takeIf { method == "POST" }?.let { return uploadActivity(json()) }
        match("touren/activities/(\\d+)")?.takeIf { method == "DELETE" }?.let {
            val removed = activities.remove(it[0].toLong()) != null
            return ok(buildJsonObject { put("success", removed); put("error", JsonNull) })
        }
        match("touren/v2/activities/(\\d+)/getTour")?.takeIf { method == "GET" }?.let {
            val tourId = activities[it[0].toLong()]?.get("idTouren")?.jsonPrimitive?.contentOrNull?.toLong()
            return tours[tourId]?.let(::ok)
        }
        match("touren/rating")?.takeIf { method == "POST" }?.let {
            val rating = JsonObject(json() + ("ID" to JsonPrimitive(nextRatingId.getAndIncrement())))
            ratings += rating
            return ok(buildJsonObject {
                put("ID", rating.getValue("ID")); put("data", rating); put("error", JsonNull); put("success", true)
                put("HID", JsonNull)
            })
        }
        match("touren/live/(\\d+)")?.takeIf { method == "POST" }?.let {
            livePoints.getOrPut(it[0].toLong()) { mutableListOf() } += json().getValue("points").jsonArray.map { p -> p.jsonObject }
            return ok(buildJsonObject { put("success", true); put("error", JsonNull) })
        }
        match("touren/push_token")?.takeIf { method == "POST" }?.let {
            synchronized(this) { tokens += json() }
            return ok(buildJsonObject { put("success", true); put("error", JsonNull) })
        }
        match("touren/v2/connections/([^/]+)/activity_visibility")?.takeIf { method == "PUT" }?.let {
            connectionVisibilities[it[0]] = json().getValue("activity_visibility").jsonPrimitive.content
            return Reply(200)
        }
        match("auth/v2/register")?.takeIf { method == "POST" }?.let {
            val (status, answer) = account.register(json())
            return Reply(status, answer.toString().toByteArray())
        }
        match("auth")?.takeIf { method == "POST" }?.let {
            val (status, answer) = account.signIn(json())
            return Reply(status, answer.toString().toByteArray())
        }
        match("resetpwd")?.takeIf { method == "POST" }?.let { return ok(account.resetPassword(json())) }
        // The discovery start page around lat/lng; a POST's body (the user's personalization) doesn't change it.
        match("touren/v2/discovery")?.takeIf { method == "GET" || method == "POST" }?.let { return ok(discovery.discovery(query)) }
        match("touren/v2/analytics/userActivityProfile")?.takeIf { method == "POST" }?.let {
            profiles += json()
            return Reply(200)
        }
        match("touren/v2/search/tours")?.takeIf { method == "GET" }?.let { return ok(search.search(query)) }
        match("touren/v2/search")?.takeIf { method == "GET" }?.let { return ok(placeSearch.search(query)) }
        match("touren/v2/geo/point")?.takeIf { method == "GET" }?.let { return ok(placeSearch.atPoint(query)) }
        match("touren/general")?.takeIf { method == "GET" && "TourTypes" in query["include"].orEmpty().split(',') }
            ?.let { return ok(search.catalogue()) }
        match("touren/general")?.takeIf { method == "GET" && "Detail" in query["include"].orEmpty().split(',') }
            ?.let { return ok(tourDetails.detail(query["q"]?.toLongOrNull())) }
        match("touren/touren/hash/([^/]+)")?.takeIf { method == "GET" }?.let { return tourDetails.byHash(it[0])?.let(::ok) }
        // The general info: the seed's emergency contacts when the include list names Contacts, and a Status when it
        // names Status (its keys are in no file, so it is empty).
        val include = query["include"].orEmpty().split(',')
        match("touren/general")?.takeIf { method == "GET" && "Contacts" in include }?.let {
            return ok(buildJsonObject { put("Contacts", seed.getValue("contacts")); if ("Status" in include) put("Status", buildJsonObject {}) })
        }
        // The route between the request's waypoints; testing=true (the app's round-trip setting) routes back to the start.
        match("touren/routing")?.takeIf { method == "POST" }?.let {
            val (status, answer) = routing.route(json(), query["testing"] == "true")
            return Reply(status, answer.toString().toByteArray())
        }
        // The user's notifications, newest first, a page of 20 at a time (page 1 first), each read once its id was posted.
        match("touren/v2/notifications")?.takeIf { method == "GET" }?.let {
            val page = query["page"]?.toIntOrNull() ?: 1
            val shown = notifications.drop((page - 1).coerceAtLeast(0) * 20).take(20).map { notification ->
                val id = notification.getValue("id").jsonPrimitive.content.toInt()
                JsonObject(notification + ("read" to JsonPrimitive(id in readNotificationIds)))
            }
            return ok(buildJsonObject { put("data", JsonArray(shown)) })
        }
        match("touren/v2/notifications/read")?.takeIf { method == "POST" }?.let {
            readNotificationIds += json().getValue("ids").jsonArray.map { id -> id.jsonPrimitive.content.toInt() }
            return Reply(200)
        }
        // The avalanche regions and their ratings, as the seed holds them.
        match("avalanches/regions/overview")?.takeIf { method == "GET" }?.let { return ok(seed.getValue("avalancheRegions")) }
        match("avalanches/ratings")?.takeIf { method == "GET" }?.let { return ok(buildJsonObject { put("ratings", seed.getValue("avalancheRatings")) }) }
        // The friendships of the signed-in user (the session header's); 401 without one.
        if (path.startsWith("touren/friendships/") || path == "touren/v2/friends/invite") {
            val me = account.userOf(lastAid) ?: return Reply(401, json = false)
            match("touren/friendships/all")?.takeIf { method == "GET" }?.let { return ok(friendships.all(me)) }
            match("touren/friendships/search")?.takeIf { method == "GET" }?.let { return ok(friendships.search(me, query["term"].orEmpty())) }
            match("touren/friendships/(accept|decline|remove|cancel)/([^/]+)")?.takeIf { method == "GET" }
                ?.let { return ok(friendships.act(me, it[0], it[1])) }
            match("touren/v2/friends/invite")?.takeIf { method == "POST" }?.let {
                friendships.ask(me, json().getValue("userId").jsonPrimitive.content)
                return Reply(200, json = false)
            }
        }
        match("maps/catalog")?.takeIf { method == "GET" }?.let { return ok(mapCatalog.catalog(query["language"].orEmpty(), baseUrl)) }
        match("maps/styles/([^/]+)/style.json")?.takeIf { method == "GET" }?.let { return mapCatalog.style(it[0])?.let(::ok) }
        return null
    }

    /** Stores the uploaded activity under a new id and answers with it (CreateResponse shape). */
    private fun uploadActivity(request: JsonObject): Reply {
        val id = nextActivityId.getAndIncrement()
        val hid = java.lang.Long.toHexString(id * 7919 + 4096)
        val activity = JsonObject(
            request.getValue("data").jsonObject.getValue("Activity").jsonObject +
                mapOf("id" to JsonPrimitive(id), "hid" to JsonPrimitive(hid))
        )
        activities[id] = activity
        return ok(buildJsonObject {
            put("ID", id); put("data", activity); put("error", JsonNull); put("success", true); put("HID", hid)
        })
    }
}
