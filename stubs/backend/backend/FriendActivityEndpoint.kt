// Part of the backend stand-in (stubs/backend): the friends' activities of the app's TourenUserActivityApi
// (touren/activities/friend/{userId}, touren/activities/friends; one by id, touren/activities/{id}). Each person's activities (the seed people's
// `activities`, and those a test adds as another user's app would upload them) are kept in memory; a user sees only
// friends' activities, newest first, those changed after the request's `t` (epoch seconds), in the app's activity keys.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put

class FriendActivityEndpoint(private val friendships: FriendshipEndpoint, seedPeople: List<JsonObject>) {
    private class Activity(val id: Long, val userId: String, val title: String, val start: Long, val distanceMeter: Double, val seconds: Long, val ascent: Int, val changed: Long)

    private val activities = mutableListOf<Activity>()

    init {
        for (person in seedPeople) {
            for (activity in person["activities"]?.jsonArray.orEmpty()) {
                val fields = activity.jsonObject
                add(person.getValue("id").jsonPrimitive.content, fields.getValue("title").jsonPrimitive.content,
                    fields.getValue("start").jsonPrimitive.long, fields.getValue("distanceMeter").jsonPrimitive.content.toDouble(),
                    fields.getValue("seconds").jsonPrimitive.long, fields.getValue("ascent").jsonPrimitive.content.toInt())
            }
        }
    }

    /** An activity of [userId] that started at [start] (epoch seconds), uploaded now. */
    fun add(userId: String, title: String, start: Long, distanceMeter: Double, seconds: Long, ascent: Int) {
        activities += Activity(90_000L + activities.size, userId, title, start, distanceMeter, seconds, ascent, System.currentTimeMillis() / 1000)
    }

    /** GET touren/activities/friend/{userId}: the friend's activities; null (403) when [userId] is no friend of [me]. */
    fun ofFriend(me: String, userId: String, since: Long?): JsonObject? =
        if (friendships.isFriend(me, userId)) answer(activities.filter { it.userId == userId }, since) else null

    /** GET touren/activities/friends: the activities of all of [me]'s friends. */
    fun ofFriends(me: String, since: Long?): JsonObject = answer(activities.filter { friendships.isFriend(me, it.userId) }, since)

    private fun answer(listed: List<Activity>, since: Long?) = buildJsonObject {
        put("Success", true)
        put("Data", buildJsonObject {
            put("Modified", JsonArray(listed.filter { since == null || it.changed > since }.sortedByDescending { it.start }.map(::dto)))
            put("Deleted", JsonArray(emptyList()))
            put("T", System.currentTimeMillis() / 1000)
        })
    }

    // The activity in the keys of the app's UserActivityDto (every key present; what isn't kept is null).
    private fun dto(activity: Activity) = buildJsonObject {
        val name = friendships.displayName(activity.userId)
        put("id", activity.id); put("hid", java.lang.Long.toHexString(activity.id)); put("userId", activity.userId)
        put("title", activity.title); put("timestamp", activity.changed); put("name", name); put("displayName", name)
        put("initials", name?.split(' ')?.joinToString("") { it.take(1) })
        put("track", buildJsonObject {
            put("stats", buildJsonObject {
                put("distanceMeter", activity.distanceMeter); put("altitudeMin", 0); put("altitudeMax", activity.ascent)
                put("ascent", activity.ascent); put("descent", activity.ascent); put("durationInSec", activity.seconds)
                put("durationInMotionInSec", activity.seconds); put("startTimestamp", activity.start)
                for (key in listOf("v", "vMax", "i", "iMax", "heartRate", "heartRateMax", "cadence", "cadenceMax", "power", "powerMax", "calories")) {
                    put(key, JsonNull)
                }
            })
            put("trackPoints", JsonNull)
            put("timestamp", activity.changed)
        })
        for (key in NULL_KEYS) put(key, JsonNull)
    }

    /** GET touren/activities/{id} of a friend's activity, for [me] a friend of its user: the activity detail's answer. */
    fun detail(me: String?, id: Long): JsonObject? = activities.firstOrNull { it.id == id && me != null && friendships.isFriend(me, it.userId) }
        ?.let { buildJsonObject { put("data", buildJsonObject { put("syncTimestamp", it.changed); put("activities", JsonArray(listOf(dto(it)))) }) } }

    private companion object {
        val NULL_KEYS = listOf(
            "idIntern", "idTouren", "tourTypeId", "live", "liveInProgress", "titleLocation", "feeling", "utcOffset", "note",
            "photos", "numberComments", "numberVotes", "numberPhotos", "processingVersion", "importReference",
            "importReferenceId", "skiResortId", "visibilityRawValue", "followedTrack", "stats", "temperatureMin",
            "temperatureMax", "weatherSymbol", "snowMinCm", "snowMaxCm", "trackTypePrediction",
        )
    }
}
