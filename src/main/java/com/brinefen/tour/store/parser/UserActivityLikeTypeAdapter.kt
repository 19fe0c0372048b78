/*
 * Reads a like on an activity from JSON into a UserActivityLike and offers no serializer. Every
 * field has a default, so parsing fails only on a null element or one that is not an object.
 */
package com.brinefen.tour.store.parser

import com.brinefen.tour.store.model.UserActivityLike
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import json.getBoolean
import json.getInt
import json.getLong
import json.getString

class UserActivityLikeTypeAdapter : JsonDeserializer<UserActivityLike> {

    @Throws(JsonParseException::class)
    override fun deserialize(
        element: JsonElement?,
        type: Type?,
        context: JsonDeserializationContext
    ): UserActivityLike {
        if (element == null) {
            throw JsonParseException("UserActivityLike element was null")
        }

        if (!element.isJsonObject) {
            throw JsonParseException("UserActivityLike element was no Object")
        }

        val obj = element.asJsonObject

        // A missing name or user id becomes an empty string, IsPro becomes false, and the count
        // and timestamp become 0. The AnzahlAktivitaeten value is stored as activityVotes.
        val name = obj.getString("Name") ?: ""
        val userId = obj.getString("ID_Benutzer") ?: ""
        val isPro = obj.getBoolean("IsPro") ?: false
        val votes = obj.getInt("AnzahlAktivitaeten") ?: 0
        val timestamp = obj.getLong("Timestamp") ?: 0

        return UserActivityLike(
            userId = userId,
            userName = name,
            userIsPro = isPro,
            activityVotes = votes,
            timestamp = timestamp
        )
    }
}
