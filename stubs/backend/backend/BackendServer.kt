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
import kotlinx.serialization.json.double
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
    private val userTours = mutableMapOf<Long, JsonObject>()
    private val tourOwners = mutableMapOf<Long, String>()
    private val nextTourId = AtomicLong(50001)
    private val search = SearchEndpoint(tours.values, seed.getValue("tourTypes").jsonObject)
    private val placeSearch = PlaceSearchEndpoint(seed.getValue("places").jsonArray.map { it.jsonObject })
    private val discovery = DiscoveryEndpoint(tours.values, seed.getValue("places").jsonArray.map { it.jsonObject })
    private val profiles = mutableListOf<JsonObject>()
    private val routing = RoutingEndpoint(Json.parseToJsonElement(seedFile.resolveSibling("elevation.json").readText()).jsonObject)
    private val photoFile = seedFile.resolveSibling("photo.png")
    private val tourDetails = TourDetailEndpoint(tours.values, seed.getValue("tourDetails").jsonObject, routing) { baseUrl }
    private val account = AccountEndpoint()
    private val friendships = FriendshipEndpoint(account, seed["people"]?.jsonArray?.map { it.jsonObject }.orEmpty())
    private val activitySync = ActivitySyncEndpoint(account).also { sync ->
        seed["activities"]?.jsonArray?.forEach { seeded ->
            val id = seeded.jsonObject.getValue("id").jsonPrimitive.long
            activities[id] = seeded.jsonObject
            sync.own(id, seeded.jsonObject.getValue("owner").jsonPrimitive.content)
        }
    }
    private val connections = ConnectionEndpoint(seed["connectionServices"]?.jsonArray?.map { it.jsonObject }.orEmpty())
    private val favorites = FavoritesEndpoint(tours)
    private val friendActivities = FriendActivityEndpoint(friendships, seed["people"]?.jsonArray?.map { it.jsonObject }.orEmpty())
    private val mapCatalog = MapCatalogEndpoint(Json.parseToJsonElement(seedFile.resolveSibling("maps.json").readText()).jsonObject)
    private val peakTiles = PeakTileEndpoint(seed["peaks"]?.jsonArray?.map { it.jsonObject }.orEmpty())
    private val billing = EntitlementEndpoint(seed.getValue("billingProducts").jsonObject)
    private val tourRatings = TourRatingEndpoint(friendships)
    private val partnerPois = ContwisePoiEndpoint(tours)
    private val tourReports = mutableListOf<JsonObject>()
    private val webcams = WebcamEndpoint(tours) { baseUrl }
    private val userPhotos = ContwisePoiEndpoint(tours)
    private val pois = PoiEndpoint()
    private val workerUploads = WorkerUploadsEndpoint()
    private val geoObjectRelations = GeoObjectRelationsEndpoint(seed.getValue("places").jsonArray.map { it.jsonObject })
    private val activityComments = ActivityCommentEndpoint()
    private val activityPhotos = ActivityPhotoEndpoint()

    /** The parts of the current request when it is a multipart one, by name (parsed where a route reads them). */
    private var multipart: Lazy<Map<String, ByteArray>> = lazy { emptyMap() }
    private val weather = WeatherEndpoint(seed["weatherForecasts"]?.jsonArray?.map { it.jsonObject }.orEmpty()) { baseUrl }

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

    /** The store purchases the app sent so far (billing/entitlements), each as sent. */
    val purchases: List<JsonObject> get() = synchronized(this) { billing.recorded }

    /** The events that touren/v2/events answers: the seed's `events`, then those added with [addEvent]. */
    private val events = seed["events"]?.jsonArray?.map { it.jsonObject }.orEmpty().toMutableList()

    /** Adds an event (in the keys of the app's EventItem) to those touren/v2/events answers. */
    fun addEvent(event: JsonObject) = synchronized(this) { events += event }

    /** Push tokens registered so far, each as sent. */
    val pushTokens: List<JsonObject> get() = synchronized(this) { tokens.toList() }

    /** The activities kept, the seed's and those uploaded (touren/activities), by id, each as stored. */
    val storedActivities: Map<Long, JsonObject> get() = synchronized(this) { activities.toMap() }

    /** The users' own tours kept (touren/touren), by the id given them, each as sent. */
    val storedTours: Map<Long, JsonObject> get() = synchronized(this) { userTours.toMap() }

    /** A friend request from the user [from] to the user [to], as another user's app would send it. */
    fun askFriendship(from: String, to: String) = synchronized(this) { friendships.ask(from, to) }

    /** Whether the users [a] and [b] are friends. */
    fun areFriends(a: String, b: String) = synchronized(this) { friendships.isFriend(a, b) }

    /** Connects the seed's service [serviceId] as its own authorisation page would (a stand-in); answers the connection's id. */
    fun connect(serviceId: String) = synchronized(this) { connections.connect(serviceId) }
    /** The favourite lists kept for the user of the last request's session. */
    val favoriteLists: List<FavoritesEndpoint.FavoriteList> get() = synchronized(this) { account.userOf(lastAid)?.let(favorites::lists).orEmpty() }

    /** The favourite entries kept for the user of the last request's session. */
    val favoriteEntries: List<FavoritesEndpoint.Entry> get() = synchronized(this) { account.userOf(lastAid)?.let(favorites::entries).orEmpty() }
    /** The tour ratings kept (touren/touren/{tourId}/ratings), each as stored. */
    val tourRatingsKept: List<TourRatingEndpoint.Rating> get() = synchronized(this) { tourRatings.ratings }

    /** The user [userId]'s rating of the tour [tourId], as given on another device at [date]. */
    fun rateTour(userId: String, tourId: Long, rating: Int, title: String?, text: String?, date: java.time.Instant) =
        synchronized(this) { tourRatings.add(userId, tourId, rating, title, text, date) }

    /** Makes the users [a] and [b] friends, as [a]'s request accepted by [b]. */
    fun befriend(a: String, b: String) = synchronized(this) { friendships.ask(a, b); friendships.act(b, "accept", a) }

    /** An activity that the user [userId] uploaded from another device: started at [start] (epoch seconds). */
    fun addActivity(userId: String, title: String, start: Long, distanceMeter: Double, seconds: Long, ascent: Int) =
        synchronized(this) { friendActivities.add(userId, title, start, distanceMeter, seconds, ascent) }

    /** A partner POI (touren/contwise), in the keys of the app's ContwisePoiResponse. */
    fun addPartnerPoi(poi: JsonObject) = synchronized(this) { partnerPois.add(poi) }

    /** The tour reports posted (touren/touren/{tourId}/report), each as sent plus its tourId. */
    val tourReportsKept: List<JsonObject> get() = synchronized(this) { tourReports.toList() }
    /** A webcam (WebcamEndpoint), in the keys of the app's WebcamDetailDto. */
    fun addWebcam(webcam: JsonObject) = synchronized(this) { webcams.add(webcam) }
    /** A photo a user took (touren/touren/{tourId}/userphotos: those within 10 km of the tour's start), in the keys of
     *  the app's UserPhotoResponse. */
    fun addUserPhoto(photo: JsonObject) = synchronized(this) { userPhotos.add(photo) }

    /** The POIs kept for the user [userId] (touren/pois), by the id given them, each as posted. */
    fun poisOf(userId: String): Map<Long, JsonObject> = synchronized(this) { pois.of(userId) }

    /** A POI the user [userId] added on another device (in the keys of the app's PoiDto); answers its id. */
    fun addPoi(userId: String, poi: JsonObject): Long = synchronized(this) { pois.add(userId, poi) }

    /** The POI reports posted (touren/pois/{id}/report): the reporting user and the POI's id. */
    val poiReports: List<Pair<String, Long>> get() = synchronized(this) { pois.reports.toList() }

    /** The activity statistics posted (touren/v2/analytics/statistics), each request as sent. */
    val postedStatistics: List<JsonObject> get() = synchronized(this) { workerUploads.statistics.toList() }

    /** The weather feedback posted (weather/feedback), each as sent. */
    val weatherFeedback: List<JsonObject> get() = synchronized(this) { workerUploads.feedback.toList() }

    /** The comments posted on activities (touren/comments/activity/{id}), oldest first. */
    val activityCommentsKept: List<ActivityCommentEndpoint.Comment> get() = synchronized(this) { activityComments.comments.toList() }

    /** The activity photos uploaded (touren/activities/photos), each with its activity, its JSON part and its file. */
    val activityPhotosKept: List<ActivityPhotoEndpoint.Photo> get() = synchronized(this) { activityPhotos.photos.toList() }

    override fun close() = server.stop(0)

    private class Reply(val status: Int, val body: ByteArray = ByteArray(0), val json: Boolean = true)

    private fun ok(body: JsonElement) = Reply(200, body.toString().toByteArray())
    private val notFound = Reply(404, json = false)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.trimStart('/')
        val query = exchange.requestURI.rawQuery.orEmpty().split('&').filter { it.isNotEmpty() }
            .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val raw = exchange.requestBody.readBytes()
        val body = raw.decodeToString()
        multipart = lazy {
            exchange.requestHeaders.getFirst("Content-Type")?.substringAfter("boundary=", "")?.takeIf { it.isNotEmpty() }
                ?.let { ActivityPhotoEndpoint.parts(raw, it) }.orEmpty()
        }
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
        // A photo of a stored activity (ActivityPhotoEndpoint); 404 for another activity, 401 without a session.
        match("touren/activities/photos")?.takeIf { method == "POST" }?.let {
            account.userOf(lastAid) ?: return Reply(401, json = false)
            return activityPhotos.upload(multipart.value) { it in activities }?.let(::ok)
        }
        // A recording's label: the seed place nearest its first position (PlaceSearchEndpoint).
        match("touren/activities/label")?.takeIf { method == "POST" }?.let { return ok(placeSearch.label(json())) }
        match("touren/activities/(\\d+)")?.takeIf { method == "DELETE" }?.let {
            val removed = activities.remove(it[0].toLong()) != null
            return ok(buildJsonObject { put("success", removed); put("error", JsonNull) })
        }
        // The signed-in user's activities for the app's sync (401 without a session), and one activity.
        match("touren/sync")?.takeIf { method == "GET" }?.let { return activitySync.sync(lastAid, activities)?.let(::ok) ?: Reply(401, json = false) }
        match("touren/activities/(\\d+)")?.takeIf { method == "GET" }?.let { return activities[it[0].toLong()]?.let { a -> ok(activitySync.activity(it[0].toLong(), a)) } ?: friendActivities.detail(account.userOf(lastAid), it[0].toLong())?.let(::ok) }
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
        match("touren/v2/connections")?.takeIf { method == "GET" }?.let { return ok(connections.list()) }
        match("touren/v2/connections/([^/]+)")?.takeIf { method == "DELETE" }?.let {
            return if (connections.disconnect(it[0])) Reply(200) else notFound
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
        match("touren/v2/geo/objects/([^/]+)")?.takeIf { method == "GET" }?.let { return placeSearch.byId(it[0])?.let(::ok) ?: notFound }
        match("touren/v2/geo/objects/([^/]+)/photos")?.takeIf { method == "GET" }?.let {
            return placeSearch.photos(it[0])?.let { photos -> ok(buildJsonObject { put("data", JsonArray(photos.map(tourDetails::photo))) }) } ?: notFound
        }
        match("touren/general")?.takeIf { method == "GET" && "TourTypes" in query["include"].orEmpty().split(',') }
            ?.let { return ok(search.catalogue()) }
        match("touren/general")?.takeIf { method == "GET" && "Detail" in query["include"].orEmpty().split(',') }
            ?.let { return ok(tourDetails.detail(query["q"]?.toLongOrNull())) }
        // A user's own tour: a new one is kept under a new id, one with a known id of the user's is replaced; a delete
        // removes the user's own tour (404 for another's or an unknown one); 401 without a session.
        match("touren/touren")?.takeIf { method == "POST" }?.let { return uploadTour(json()) }
        match("touren/touren/(\\d+)")?.takeIf { method == "DELETE" }?.let {
            val me = account.userOf(lastAid) ?: return Reply(401, json = false)
            val id = it[0].toLong()
            if (tourOwners[id] != me) return notFound
            userTours.remove(id); tourOwners.remove(id)
            return ok(buildJsonObject { put("success", true); put("error", JsonNull) })
        }
        // A tour photo: the placeholder image beside the seed for every photo id.
        match("touren/photos/\\d+\\.png")?.takeIf { method == "GET" }?.let { return Reply(200, photoFile.readBytes(), json = false) }
        match("touren/touren/hash/([^/]+)")?.takeIf { method == "GET" }?.let { return tourDetails.byHash(it[0])?.let(::ok) }
        // The general info: the seed's emergency contacts when the include list names Contacts, and a Status when it
        // names Status (no branding; the languages the text translation offers).
        val include = query["include"].orEmpty().split(',')
        match("touren/general")?.takeIf { method == "GET" && "Contacts" in include }?.let {
            return ok(buildJsonObject {
                put("Contacts", seed.getValue("contacts"))
                if ("Status" in include) put("Status", buildJsonObject {
                    put("branding", JsonNull)
                    put("translations", buildJsonObject { put("LanguagesAvailable", seed.getValue("translationLanguages")) })
                })
            })
        }
        // The general status alone: the seed's branding, the app's house ad (BrandingEndpoint).
        match("touren/general")?.takeIf { method == "GET" && include == listOf("Status") }?.let {
            return ok(BrandingEndpoint(seed["branding"]?.jsonObject, seed.getValue("translationLanguages")).status(baseUrl))
        }
        // A seed tour's texts in the request's language, as the seed keeps them; 404 where it keeps none.
        match("touren/translate")?.takeIf { method == "POST" }?.let {
            return tourDetails.translation(json())?.let { texts -> ok(buildJsonObject { put("Data", texts) }) }
        }
        // The route between the request's waypoints; testing=true (the app's round-trip setting) routes back to the start.
        match("touren/routing")?.takeIf { method == "POST" }?.let {
            val (status, answer) = routing.route(json(), query["testing"] == "true")
            return Reply(status, answer.toString().toByteArray())
        }
        // The server elevation of posted points (the app's elevation service; path assumed): each point's height from the
        // elevation grid, as the routing takes it.
        match("touren/v2/elevation")?.takeIf { method == "POST" }?.let {
            return ok(JsonArray(Json.parseToJsonElement(body).jsonArray.map { point ->
                buildJsonObject { put("ele", routing.height(point.jsonObject.getValue("lat").jsonPrimitive.double, point.jsonObject.getValue("lng").jsonPrimitive.double)) }
            }))
        }
        // The events (the settings' events list), the seed's and those a test added, in that order.
        match("touren/v2/events")?.takeIf { method == "GET" }?.let { return ok(buildJsonObject { put("data", JsonArray(events)) }) }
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
        match("billing/entitlements")?.takeIf { method == "POST" }?.let { return ok(billing.entitlements(account.userOf(lastAid), json())) }
        // The signed-in user's favourite lists and entries (FavoritesEndpoint); 401 without a session.
        if (path == "favorites" || path.startsWith("favorites/")) {
            val me = account.userOf(lastAid) ?: return Reply(401, json = false)
            return favorites.handle(me, method, path.split('/').drop(1).map { URLDecoder.decode(it, "UTF-8") }, ::json)?.let(::ok)
        }
        // The friends' activities, for the signed-in user; 401 without a session, 403 for someone who is no friend.
        if (path.startsWith("touren/activities/friend") && method == "GET") {
            val me = account.userOf(lastAid) ?: return Reply(401, json = false)
            val since = query["t"]?.toLongOrNull()
            match("touren/activities/friends")?.let { return ok(friendActivities.ofFriends(me, since)) }
            match("touren/activities/friend/([^/]+)")?.let { return friendActivities.ofFriend(me, it[0], since)?.let(::ok) ?: Reply(403, json = false) }
        }
        // The tour ratings (TourRatingEndpoint): a tour's, the signed-in user's own and a rating given (401 without a session).
        match("touren/touren/(\\d+)/ratings")?.let {
            val tourId = it[0].toLong()
            if (method == "GET") return ok(tourRatings.ofTour(tourId, query["page"]?.toIntOrNull() ?: 1))
            val me = account.userOf(lastAid) ?: return Reply(401, json = false)
            return if (method == "POST" && tourRatings.rate(me, tourId, json())) Reply(200, json = false) else Reply(400, json = false)
        }
        match("touren/ratings/user")?.takeIf { method == "GET" }?.let {
            val me = account.userOf(lastAid) ?: return Reply(401, json = false)
            return ok(tourRatings.ofUser(me, query["page"]?.toIntOrNull() ?: 1))
        }
        // The partner POIs near a tour (ContwisePoiEndpoint), and one of them.
        match("touren/touren/(\\d+)/contwise")?.takeIf { method == "GET" }?.let { return partnerPois.nearTour(it[0].toLong())?.let(::ok) }
        match("touren/contwise/(\\d+)")?.takeIf { method == "GET" }?.let { return partnerPois.byId(it[0].toLong())?.let(::ok) }
        // A tour's report (the reason's code, 1 to 7; else 400), kept with the tour's id.
        match("touren/touren/(\\d+)/report")?.takeIf { method == "POST" }?.let {
            val report = json()
            if (report["reason"]?.jsonPrimitive?.content?.toIntOrNull() !in 1..7) return Reply(400, json = false)
            tourReports += JsonObject(report + ("tourId" to JsonPrimitive(it[0].toLong())))
            return Reply(200, json = false)
        }
        // The webcams near a tour, one of them, a day of its archive, and their images (WebcamEndpoint).
        match("touren/touren/(\\d+)/webcams")?.takeIf { method == "GET" }?.let { return webcams.nearTour(it[0].toLong())?.let(::ok) }
        match("touren/touren/(\\d+)/userphotos")?.takeIf { method == "GET" }?.let { return userPhotos.nearTour(it[0].toLong())?.let(::ok) }
        match("webcams/(\\d+)")?.takeIf { method == "GET" }?.let { return webcams.byId(it[0].toLong())?.let(::ok) }
        match("webcams/(\\d+)/archive/(\\d{4}-\\d{2}-\\d{2})")?.takeIf { method == "GET" }?.let { return webcams.archive(it[0].toLong(), it[1])?.let(::ok) }
        match("webcams/\\d+/(image|archive/[-\\d]+/\\d+)\\.png")?.takeIf { method == "GET" }?.let { return Reply(200, photoFile.readBytes(), json = false) }
        // The maps host's 3D presentation of a seed tour (the app's maps.url points here): a page naming the tour, standing in
        // for the web 3D scene, which can't be had.
        match("presentation/tours/(\\d+)/3d")?.takeIf { method == "GET" }?.let { m ->
            return tours[m[0].toLong()]?.let { Reply(200, "<html><body>${it["title"]?.jsonPrimitive?.content}</body></html>".toByteArray(), json = false) }
        }
        match("maps/catalog")?.takeIf { method == "GET" }?.let { return ok(mapCatalog.catalog(query["language"].orEmpty(), baseUrl)) }
        match("maps/styles/([^/]+)/style.json")?.takeIf { method == "GET" }?.let { return mapCatalog.style(it[0])?.let(::ok) }
        match("maps/tiles/([^/]+)/\\d+/\\d+/\\d+.png")?.takeIf { method == "GET" }?.let { return mapCatalog.tile(it[0])?.let { png -> Reply(200, png, json = false) } }
        match("data/peakfinder/10/(\\d+)/(\\d+).pbf")?.takeIf { method == "GET" }?.let { return peakTiles.tile(it[0].toInt(), it[1].toInt())?.let { Reply(200, it, json = false) } }
        // The signed-in user's POIs (PoiEndpoint); 401 without a session.
        match("touren/pois(?:/(\\d+))?(/report)?")?.let {
            val me = account.userOf(lastAid) ?: return Reply(401, json = false)
            val id = it[0].toLongOrNull()
            if (method == "GET" && id == null) return ok(pois.list(me))
            if (method == "POST" && id != null && it[1].isNotEmpty()) return ok(JsonObject(emptyMap())).also { pois.reports += me to id }
            if (method == "DELETE" && id != null) return if (pois.delete(me, id)) ok(JsonObject(emptyMap())) else notFound
            return pois.handle(me, method, id, ::json)?.let(::ok)
        }
        // The upload workers' statistics and weather feedback (WorkerUploadsEndpoint; paths assumed), kept as sent.
        match("touren/v2/analytics/statistics")?.takeIf { method == "POST" }?.let {
            workerUploads.addStatistics(Json.parseToJsonElement(body).jsonArray)
            return Reply(200, json = false)
        }
        match("weather/feedback")?.takeIf { method == "POST" }?.let {
            workerUploads.feedback += json()
            return Reply(200, json = false)
        }
        // An activity's geo-object relations (GeoObjectRelationsEndpoint): the seed places it names; 404 for an unknown activity.
        match("touren/v2/activities/(\\d+)/geo-objects")?.takeIf { method == "GET" }?.let { return activities[it[0].toLong()]?.let { a -> ok(geoObjectRelations.relations(a)) } }
        // One of the signed-in user's comments removed from its activity, or its text changed (the comment editor); 404 for
        // a comment that is not theirs.
        match("touren/comments/activity/(\\d+)/(\\d+)")?.takeIf { method == "DELETE" }?.let {
            val me = account.userOf(lastAid) ?: return Reply(401, json = false)
            val removed = activityComments.remove(me, it[0].toLong(), it[1].toLong())
            return if (removed) ok(buildJsonObject { put("success", true); put("error", JsonNull) }) else Reply(404, json = false)
        }
        match("touren/v2/comments/(\\d+)")?.takeIf { method == "PUT" }?.let {
            val me = account.userOf(lastAid) ?: return Reply(401, json = false)
            val edited = activityComments.edit(me, it[0].toLong(), json().getValue("text").jsonPrimitive.content)
            return if (edited) Reply(200, json = false) else Reply(404, json = false)
        }
        // An activity's comments (ActivityCommentEndpoint): listed, and one posted by the signed-in user kept (401 without a session).
        match("touren/comments/activity/(\\d+)")?.let {
            if (method == "GET") return ok(activityComments.of(it[0].toLong()))
            val me = account.userOf(lastAid) ?: return Reply(401, json = false)
            if (method == "POST") return ok(activityComments.add(me, it[0].toLong(), json().getValue("text").jsonPrimitive.content))
        }
        // A place's forecast (WeatherEndpoint; 404 where no seed place is near), the radar's frames and their images.
        match("weather/forecast")?.takeIf { method == "GET" }?.let {
            return weather.forecast(query.getValue("lat").toDouble(), query.getValue("lng").toDouble(), query["alt"]?.toDouble())?.let(::ok)
        }
        match("weather/radar")?.takeIf { method == "GET" }?.let { return ok(weather.radar(System.currentTimeMillis() / 1000)) }
        match("weather/radar/\\d+\\.png")?.takeIf { method == "GET" }?.let { return Reply(200, photoFile.readBytes(), json = false) }
        return null
    }

    /** Keeps the uploaded tour under a new id, or under its own where it is the user's, and answers with the id. */
    private fun uploadTour(request: JsonObject): Reply {
        val me = account.userOf(lastAid) ?: return Reply(401, json = false)
        val tour = request.getValue("data").jsonObject.getValue("tour").jsonObject
        val id = tour["ID"]?.jsonPrimitive?.contentOrNull?.toLong()?.takeIf { tourOwners[it] == me } ?: nextTourId.getAndIncrement()
        userTours[id] = JsonObject(tour + ("ID" to JsonPrimitive(id)))
        tourOwners[id] = me
        return ok(buildJsonObject { put("ID", id); put("data", JsonNull); put("error", JsonNull); put("success", true); put("HID", JsonNull) })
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
        account.userOf(lastAid)?.let { activitySync.own(id, it) }
        return ok(buildJsonObject {
            put("ID", id); put("data", activity); put("error", JsonNull); put("success", true); put("HID", hid)
        })
    }
}
