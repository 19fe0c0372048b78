/*
 * Converts links between a folder and a referenced item. Reading expects capitalized keys and
 * throws JsonParseException on null input, on a non-object, or when any of its four fields is
 * missing. Writing produces a different, lowercase key set, so deserialize would reject the output
 * of serialize for lacking those keys.
 */
package com.brinefen.tour.store.parser

import jsonutils.getLong
import jsonutils.getString
import at.brinefen.favorites_library.db.SyncState
import com.brinefen.tour.store.model.MyToursFolderLink
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class MyFolderLinkTypeAdapter : JsonDeserializer<MyToursFolderLink?>,
    JsonSerializer<MyToursFolderLink?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): MyToursFolderLink? {
        if (json == null) throw JsonParseException("MyToursFolderLink element was null")
        if (!json.isJsonObject) throw JsonParseException("MyToursFolderLink element was no Object")

        val data = json.asJsonObject

        val id = data.getLong("ID") ?: throw JsonParseException("MyToursFolderLink has no ID")
        val referenz =
            data.getString("Referenz") ?: throw JsonParseException("MyToursFolderLink has no Referenz")
        val referenceId =
            data.getLong("ID_Referenz") ?: throw JsonParseException("MyToursFolderLink has no ID_Referenz")
        val folderId =
            data.getLong("ID_BenutzerOrdner")
                ?: throw JsonParseException("MyToursFolderLink has no ID_BenutzerOrdner")

        // Every link built from JSON is marked SyncState.SYNCED.
        return MyToursFolderLink(
            id = id,
            referenz = referenz,
            referenceId = referenceId,
            folderId = folderId,
            syncState = SyncState.SYNCED,
        )
    }

    override fun serialize(
        src: MyToursFolderLink?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else JsonObject().apply {
            // The id is written only when positive, so a link with id 0 is sent without an "id"
            // key.
            if (src.id > 0) {
                addProperty("id", src.id)
            }
            // Both reference strings are fixed constants and src.referenz is not written, so every
            // serialized link carries the same reference whatever it was parsed with.
            addProperty("reference", "mybergfex.touren")
            addProperty("reference_link", "Touren")
            addProperty("id_folder", src.folderId)
            addProperty("id_reference", src.referenceId)
        }
    }
}
