// Part of the backend stand-in (stubs/backend): the user's activities for the app's sync. touren/sync lists the ids of
// the signed-in user's activities (the seed's "activities" whose "owner" is the user's e-mail, and those the user
// uploaded); touren/activities/{id} answers one activity in the app's activity keys (UserActivityDto), the keys it
// lacks as null and a track with zero statistics where it has none.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class ActivitySyncEndpoint(private val account: AccountEndpoint) {
    // The owner of each activity: a user id (uploaded) or an e-mail (seed).
    private val owners = mutableMapOf<Long, String>()

    fun own(activityId: Long, owner: String) { owners[activityId] = owner }

    private fun ownerId(activityId: Long) = owners[activityId]?.let { account.idOf(it) ?: it }

    /** The ids of the activities of the user signed in under [aid]; null without a session. */
    fun sync(aid: String?, activities: Map<Long, JsonObject>): JsonObject? {
        val me = account.userOf(aid) ?: return null
        val mine = activities.keys.filter { ownerId(it) == me }
        val now = System.currentTimeMillis() / 1000
        return buildJsonObject {
            put("Timings", buildJsonObject { put("CurrentTimestamp", now) })
            put("Activities", buildJsonObject { put("Modified", JsonArray(mine.map { JsonPrimitive(it) })) })
        }
    }

    /** One activity under data, as the activity detail's answer (syncTimestamp, activities); its user is its owner. */
    fun activity(id: Long, activity: JsonObject): JsonObject {
        val timestamp = activity["timestamp"] ?: JsonPrimitive(System.currentTimeMillis() / 1000)
        val zeroTrack = buildJsonObject {
            put("stats", JsonObject(STATS.associateWith { if (it in NULLABLE_STATS) JsonNull else JsonPrimitive(0) }))
            put("trackPoints", JsonNull); put("timestamp", timestamp)
        }
        val dto = DTO_KEYS.associateWith { activity[it] ?: JsonNull } +
            mapOf("userId" to (ownerId(id)?.let(::JsonPrimitive) ?: JsonNull), "track" to (activity["track"]?.takeIf { it != JsonNull } ?: zeroTrack), "timestamp" to timestamp)
        return buildJsonObject {
            put("data", buildJsonObject { put("syncTimestamp", System.currentTimeMillis() / 1000); put("activities", JsonArray(listOf(JsonObject(dto)))) })
        }
    }

    private companion object {
        val DTO_KEYS = ("id idIntern idTouren hid tourTypeId live liveInProgress userId title titleLocation feeling track timestamp " +
            "utcOffset note photos numberComments numberVotes numberPhotos processingVersion importReference importReferenceId name " +
            "displayName skiResortId visibilityRawValue followedTrack stats initials temperatureMin temperatureMax weatherSymbol " +
            "snowMinCm snowMaxCm trackTypePrediction").split(' ')
        val STATS = ("distanceMeter altitudeMin altitudeMax ascent descent v vMax i iMax durationInSec durationInMotionInSec " +
            "startTimestamp heartRate heartRateMax cadence cadenceMax power powerMax calories").split(' ')
        val NULLABLE_STATS = "v vMax i iMax heartRate heartRateMax cadence cadenceMax power powerMax calories".split(' ')
    }
}
