/*
 * Converts Sorting values to and from a JSON object that holds a "type" string and a "descending"
 * flag. b writes "date" or "name" according to the Sorting subtype and copies descending. a reads
 * the object back and accepts missing or malformed fields by falling back to Sorting.DEFAULT or to
 * its direction. Only input that is null or not an object makes a throw.
 */
package com.brinefen.tour.app.repository.parser

import com.brinefen.tour.app.screen.myTours.MyToursOverviewViewModel.Sorting
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializer

class MyTourSortingSettingsParser : JsonSerializer<Sorting>,
    JsonDeserializer<Sorting> {

    override fun b(
        o: Sorting?,
    ): JsonElement {
        // A null Sorting is written as JSON null instead of as an object.
        o ?: return JsonNull.INSTANCE
        // This when has no else branch, so a new Sorting subtype will not compile until it is
        // given a string here.
        val sorting = when (o) {
            is Sorting.DateSorting -> "date"
            is Sorting.NameSorting -> "name"
        }
        val sortingObject = JsonObject().apply {
            addProperty("type", sorting)
            addProperty("descending", o.descending)
        }
        return sortingObject
    }

    override fun a(
        element: JsonElement?,
        context: JsonDeserializationContext?,
    ): Sorting {
        // Null or non-object input throws JsonParseException, unlike the bad fields below, which
        // only fall back.
        if (element == null) throw JsonParseException("MyToursOverviewViewModel.Sorting element was null")
        if (!element.isJsonObject) throw JsonParseException("MyToursOverviewViewModel.Sorting element was no Object")

        val elementObject = element.asJsonObject

        // A missing or unreadable flag falls back to the default sorting's direction
        val descending = if (
            elementObject.has("descending") &&
            elementObject.get("descending").isJsonPrimitive
        ) {
            try {
                elementObject.get("descending").asBoolean
            } catch (e: Exception) {
                null
            }
        } else {
            null
        } ?: Sorting.DEFAULT.descending

        // A numeric primitive passes the isJsonPrimitive check and yields its string form; for
        // example, 5 becomes "5", which matches neither type.
        val type = if (
            elementObject.has("type") &&
            elementObject.get("type").isJsonPrimitive
        ) {
            try {
                elementObject.get("type").asString
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        // An unknown or missing type returns Sorting.DEFAULT as a whole and discards the
        // descending flag read above; for example, {"type":"x","descending":true} gives DEFAULT,
        // not a descending variant.
        return when (type) {
            "name" -> Sorting.NameSorting(descending)
            "date" -> Sorting.DateSorting(descending)
            else -> Sorting.DEFAULT
        }
    }
}
