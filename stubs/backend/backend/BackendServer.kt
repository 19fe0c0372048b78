// Stand-in for the app's REST backend, which can't be had here; compiled only for tests (a test
// source root), never into the app. It serves on 127.0.0.1 at a free port the endpoints of the API
// interfaces that compile now and whose request/response classes carry their fields (see
// stubs/backend/README.md), keeps what the app sends in memory, and answers from that and from
// stubs/backend/seed.json.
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
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class BackendServer(seedFile: File = File(System.getProperty("backend.seed", "stubs/backend/seed.json"))) :
    AutoCloseable {

    private class User(
        val id: String, val authId: String, val username: String, val email: String,
        val firstname: String, val lastname: String,
    )

    private val seed = Json.parseToJsonElement(seedFile.readText()).jsonObject
    private val tours: Map<Long, JsonObject> = seed.getValue("tours").jsonArray
        .associate { it.jsonObject.getValue("id").jsonPrimitive.long to it.jsonObject }
    private val users = mutableListOf<User>()
    private val activities = mutableMapOf<Long, JsonObject>()
    private val readNotificationIds = mutableSetOf<Int>()
    private val ratings = mutableListOf<JsonObject>()
    private val nextUserId = AtomicLong(1)
    private val nextActivityId = AtomicLong(1)
    private val nextRatingId = AtomicLong(1)

    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            try { synchronized(this@BackendServer) { handle(exchange) } } finally { exchange.close() }
        }
        start()
    }

    /** Base URL to give Retrofit (the app's API paths are relative to it). */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    /** App ratings posted so far, each as sent plus the id it was stored under. */
    val postedRatings: List<JsonObject> get() = synchronized(this) { ratings.toList() }

    override fun close() = server.stop(0)

    private class Reply(val status: Int, val body: ByteArray = ByteArray(0), val json: Boolean = true)

    private fun ok(body: JsonElement) = Reply(200, body.toString().toByteArray())
    private val notFound = Reply(404, json = false)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val body = exchange.requestBody.readBytes().decodeToString()
        val reply = route(exchange.requestMethod, path, query, body) ?: notFound
        if (reply.json) exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) exchange.responseBody.write(reply.body)
    }

    private fun route(method: String, path: String, query: Map<String, String>, body: String): Reply? {
        fun match(pattern: String) = Regex(pattern).matchEntire(path)?.groupValues?.drop(1)
        fun json() = Json.parseToJsonElement(body).jsonObject
        match("auth/v2/register")?.takeIf { method == "POST" }?.let { return register(json()) }
        match("auth")?.takeIf { method == "DELETE" }?.let { return signOut(query["aid"]) }
        match("resetpwd")?.takeIf { method == "POST" }?.let { return resetPassword(json()) }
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
        // The general info: the seed's emergency contacts when the include list names Contacts (nothing else is served).
        match("touren/general")?.takeIf { method == "GET" && "Contacts" in query["include"].orEmpty().split(',') }?.let {
            return ok(buildJsonObject { put("Contacts", seed.getValue("contacts")) })
        }
        match("touren/v2/notifications/read")?.takeIf { method == "POST" }?.let {
            readNotificationIds += json().getValue("ids").jsonArray.map { id -> id.jsonPrimitive.content.toInt() }
            return Reply(200)
        }
        // Map tiles: a plain (empty) placeholder tile for every tile that exists at its zoom level.
        match("data/peakfinder/(\\d+)/(\\d+)/(\\d+)\\.pbf")?.takeIf { method == "GET" }?.let { return tile(it) }
        match("tiles/webcams/(\\d+)/(\\d+)/(\\d+)")?.takeIf { method == "GET" }?.let { return tile(it) }
        return null
    }

    private fun tile(zoomXY: List<String>): Reply {
        val (zoom, x, y) = zoomXY.map { it.toInt() }
        val size = 1 shl zoom
        return if (zoom <= 22 && x < size && y < size) Reply(200, json = false) else notFound
    }

    private fun register(request: JsonObject): Reply {
        fun field(name: String) = request.getValue(name).jsonPrimitive.content
        val email = field("email")
        if (users.any { it.email.equals(email, ignoreCase = true) }) return Reply(409, json = false)
        val user = User(
            nextUserId.getAndIncrement().toString(), UUID.randomUUID().toString(), email.substringBefore('@'),
            email, field("firstname"), field("lastname"),
        )
        users += user
        return ok(buildJsonObject {
            put("auth_id", user.authId); put("id", user.id); put("username", user.username)
            put("email", user.email); put("firstname", user.firstname); put("lastname", user.lastname)
        })
    }

    /** The sign-out call: answers with the account the given auth id belongs to; sessions are not tracked. */
    private fun signOut(authId: String?): Reply {
        val user = users.firstOrNull { it.authId == authId } ?: return notFound
        return ok(buildJsonObject {
            put("success", true); put("authId", user.authId); put("id", user.id); put("userName", user.username)
            put("profileUrl", JsonNull); put("profileTimestamp", 0)
            put("firstName", user.firstname); put("lastName", user.lastname)
            put("initials", "${user.firstname.take(1)}${user.lastname.take(1)}")
            put("email", user.email); put("displayName", "${user.firstname} ${user.lastname}")
            put("timestamp", System.currentTimeMillis().toString())
            put("products", JsonArray(emptyList())); put("features", JsonNull)
        })
    }

    private fun resetPassword(request: JsonObject): Reply {
        val search = request.getValue("search").jsonPrimitive.content
        val known = users.any { it.email.equals(search, ignoreCase = true) || it.username == search }
        return ok(buildJsonObject { put("success", known) })
    }

    /** Stores the uploaded activity under a new id and answers with it (CreateResponse shape). */
    private fun uploadActivity(request: JsonObject): Reply {
        val id = nextActivityId.getAndIncrement()
        val hid = java.lang.Long.toHexString(id * 7919 + 4096)
        val activity = JsonObject(
            request.getValue("data").jsonObject.getValue("activity").jsonObject +
                mapOf("id" to JsonPrimitive(id), "hid" to JsonPrimitive(hid))
        )
        activities[id] = activity
        return ok(buildJsonObject {
            put("ID", id); put("data", activity); put("error", JsonNull); put("success", true); put("HID", hid)
        })
    }
}
