/*
 * Converts a UserActivity to and from JSON. Deserializing reads the activity's own fields, stamps
 * each entry of the Photos array with the activity ID before decoding it, and decodes the Track
 * object through the Gson context. Serializing writes a smaller set of fields: the counters, photo
 * list and import references are read but never written back.
 */
package com.brinefen.tour.store.parser

import com.brinefen.tour.store.model.Track
import com.brinefen.tour.store.model.UserActivity
import com.brinefen.tour.store.model.UserActivityPhoto
import com.brinefen.tour.store.model.UserActivitySyncState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import json.getInt
import json.getLong
import json.getString

class UserActivityTypeAdapter : JsonDeserializer<UserActivity>, JsonSerializer<UserActivity> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext
    ): UserActivity {
        if (element == null) {
            throw JsonParseException("UserActivity element was null")
        }

        if (!element.isJsonObject) {
            throw JsonParseException("UserActivity element was no Object")
        }

        val obj = element.asJsonObject

        // ID and ID_Benutzer are read directly and must be present. The other scalar fields go
        // through nullable helpers.
        val id = obj.get("ID").asLong

        // Each photo gets the owning activity id injected before it is deserialized
        val photos = try {
            // addProperty changes the photo objects inside the parsed tree itself. Any failure,
            // including a missing Photos array or a single bad photo, makes the whole list null
            // instead of failing the activity.
            obj.getAsJsonArray("Photos").map {
                it.asJsonObject.apply { addProperty("ACTIVITY_ID", id) }.let {
                    context.deserialize<UserActivityPhoto>(
                        it,
                        UserActivityPhoto::class.java
                    )
                }
            }
        } catch (_: Exception) {
            null
        }

        val track: Track = context.deserialize(obj.get("Track"), Track::class.java)

        // A missing Ts falls back to the current time in seconds, which is milliseconds divided by
        // 1000. UtcOffset and the three counters default to 0, and syncState is always SYNCED.
        return UserActivity(
            id = id,
            uuid = obj.getLong("ID_Intern"),
            idTouren = obj.getInt("ID_Touren"),
            hid = obj.getString("HID"),
            tourTypeId = obj.getLong("ID_TourenTypen"),
            live = obj.getInt("Live"),
            liveInProgress = obj.getInt("LiveInProgress"),
            userId = obj.get("ID_Benutzer").asString,
            title = obj.getString("Titel"),
            titleLocation = obj.getString("TitelLocation"),
            feeling = obj.getInt("Feeling"),
            timestamp = obj.getLong("Ts") ?: (System.currentTimeMillis() / 1000),
            utcOffset = obj.getInt("UtcOffset") ?: 0,
            note = obj.getString("Notiz"),
            comments = obj.getInt("AnzahlKommentare") ?: 0,
            votes = obj.getInt("AnzahlVotes") ?: 0,
            photos = obj.getInt("AnzahlFotos") ?: 0,
            processingVersion = obj.getString("ProcessingVersion"),
            syncState = UserActivitySyncState.SYNCED,
            originalUrl = obj.getString("ImportReferenz"),
            originalUrlKey = obj.getString("ID_ImportReferenz"),
            track = track,
            userActivityPhotos = photos
        )
    }

    /**
     * Writes the editable activity fields plus the nested track, skipping optional values that are
     * null.
     */
    override fun serialize(
        src: UserActivity?,
        type: Type?,
        context: JsonSerializationContext
    ): JsonElement {
        if (src == null) {
            return JsonNull.INSTANCE
        }

        val obj = JsonObject()

        // ID is written only when it differs from uuid or uuid is null. An id of 5 with a uuid of
        // 5 omits it, while an id of 5 with a uuid of 9 or no uuid writes it.
        if (src.id != src.uuid || src.uuid == null) {
            obj.addProperty("ID", src.id)
        }

        obj.addProperty("ID_Intern", src.uuid)
        src.idTouren?.let { obj.addProperty("ID_Touren", it) }
        src.hid?.let { obj.addProperty("HID", it) }
        obj.addProperty("ID_TourenTypen", src.tourTypeId)
        src.liveInProgress?.let { obj.addProperty("LiveInProgress", it) }
        // Live is always written, as 0 when it is null. Empty titles are left out in the same way
        // as null ones.
        obj.addProperty("Live", src.live ?: 0)
        src.userId?.let { obj.addProperty("ID_Benutzer", it) }
        src.title?.let { title ->
            title.takeIf { it.isNotEmpty() }?.let { obj.addProperty("Titel", it) }
        }
        src.titleLocation?.let { title ->
            title.takeIf { it.isNotEmpty() }?.let { obj.addProperty("TitelLocation", it) }
        }
        src.feeling?.let { obj.addProperty("Feeling", it) }
        obj.addProperty("Ts", src.timestamp)
        obj.addProperty("UtcOffset", src.utcOffset)
        src.note?.let { obj.addProperty("Notiz", it) }
        src.processingVersion?.let { obj.addProperty("ProcessingVersion", it) }
        // The track is always nested, encoded by whatever the context uses for its type.
        obj.add("Track", context.serialize(src.track))

        return obj
    }
}
