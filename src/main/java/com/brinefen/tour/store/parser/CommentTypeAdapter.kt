/*
 * Reads a comment object and its nested User object into a Comment, in one direction only. It
 * throws JsonParseException for null or non-object input, for a missing or non-object User, and
 * for a missing ID.
 */
package com.brinefen.tour.store.parser

import jsonutils.getLong
import jsonutils.getString
import com.brinefen.tour.store.model.Comment
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class CommentTypeAdapter : JsonDeserializer<Comment?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): Comment? {
        if (json == null) throw JsonParseException("Comment element was null")
        if (!json.isJsonObject) throw JsonParseException("Comment element was no Object")

        val data = json.asJsonObject

        val user = data["User"]?.takeIf { it.isJsonObject }?.asJsonObject
            ?: throw JsonParseException("Comment User element was null or no Object")

        // Other fields may be absent: text and author strings fall back to empty, and a missing
        // Timestamp becomes -1.
        val text = data.getString("Text") ?: ""
        val id = data.getLong("ID") ?: throw JsonParseException("Comment has no id")
        val authorName = user.getString("Name") ?: ""
        val authorId = user.getString("ID_Benutzer") ?: ""
        val date = data.getLong("Timestamp") ?: -1

        // referenceId is not part of this JSON and is set to 0 here.
        return Comment(
            id = id,
            text = text,
            referenceId = 0,
            authorId = authorId,
            date = date,
            authorName = authorName
        )
    }
}
