/*
 * Converts notification settings, each holding a mail switch and a push switch. Reading requires
 * an object with an ID, treats group and name as optional, and normalizes each flag to a Boolean.
 * Writing sends only the id and the two flags, as "1" or "0" strings, under the key
 * ID_BenachrichtigungenTypen rather than ID.
 */
package com.brinefen.tour.store.parser

import jsonutils.getBoolean
import jsonutils.getInt
import jsonutils.getString
import com.brinefen.tour.store.model.NotificationSetting
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class NotificationSettingTypeAdapter : JsonDeserializer<NotificationSetting?>,
    JsonSerializer<NotificationSetting?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): NotificationSetting? {
        if (json == null) throw JsonParseException("NotificationSetting element was null")
        if (!json.isJsonObject) throw JsonParseException("NotificationSetting element was no Object")

        val data = json.asJsonObject

        val id = data.getString("ID") ?: throw JsonParseException("NotificationSetting id was null")
        val group = data.getString("BenachrichtigungenGruppen")
        val name = data.getString("Name")

        // The flags may arrive as number, numeric string or boolean
        val mailEnabled: Boolean = data.getInt("Mail")
            ?.let { it == 1 }
            ?: data.getString("Mail")?.toIntOrNull()?.let { it == 1 }
            ?: data.getBoolean("Mail")
            ?: false

        // The first reader that yields a value decides. A number counts as true only when it
        // equals 1, so 2 gives false without reaching the boolean check. When no reader yields a
        // value, the flag is false.
        val pushEnabled: Boolean = data.getInt("Push")
            ?.let { it == 1 }
            ?: data.getString("Push")?.toIntOrNull()?.let { it == 1 }
            ?: data.getBoolean("Push")
            ?: false

        return NotificationSetting(
            id = id,
            group = group,
            name = name,
            mailEnabled = mailEnabled,
            pushEnabled = pushEnabled
        )
    }

    override fun serialize(
        src: NotificationSetting?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?,
    ): JsonElement {
        return if (src == null) {
            JsonNull.INSTANCE
        } else {
            val json = JsonObject()

            // Group and name are not written back.
            json.addProperty("ID_BenachrichtigungenTypen", src.id)
            json.addProperty("Mail", if (src.mailEnabled) "1" else "0")
            json.addProperty("Push", if (src.pushEnabled) "1" else "0")

            json
        }
    }
}
