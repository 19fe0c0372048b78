/*
 * Converts a my-tours sorting option to and from a JSON object with a "type" string and a
 * "descending" flag, so that each method reads back what the other writes. Reading falls back to
 * MyToursSortingOption.DEFAULT on missing or malformed fields, and only a null or non-object
 * element throws.
 */
package com.brinefen.tour.repository.parser

import com.brinefen.tour.screen.myTours.MyToursOverviewViewModel.MyToursSortingOption
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class MyTourSortingSettingsParser : JsonDeserializer<MyToursSortingOption?>, JsonSerializer<MyToursSortingOption?> {
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): MyToursSortingOption? {
        if (element == null) {
            throw JsonParseException("MyToursOverviewViewModel.Sorting element was null")
        }

        // Arrays and primitives are rejected here, unlike bad fields below, which fall back to
        // defaults.
        val jsonObject = element.let { if (it.isJsonObject) it else null }?.asJsonObject ?: throw JsonParseException("MyToursOverviewViewModel.Sorting element was no Object")
        // A missing key, a non-primitive value or a failed read gives null, and the elvis after
        // this if turns that into the default direction.
        val descending = if (jsonObject.has("descending") && jsonObject["descending"].isJsonPrimitive) {
            try {
                jsonObject["descending"].asBoolean
            } catch (e: Exception) {
                null
            }
        } else {
            null
        } ?: MyToursSortingOption.DEFAULT.descending

        val sortType = if (jsonObject.has("type") && jsonObject["type"].isJsonPrimitive) {
            try {
                jsonObject["type"].asString
            } catch (e: Exception) {
                null
            }
        } else {
            null
        }

        // For example, {"type":"name","descending":true} gives NameSorting(true), while
        // {"descending":true} alone gives DEFAULT, because the else branch ignores the direction
        // read above.
        return when (sortType) {
            "name" -> MyToursSortingOption.NameSorting(descending)
            "date" -> MyToursSortingOption.DateSorting(descending)
            else -> MyToursSortingOption.DEFAULT
        }
    }

    override fun serialize(src: MyToursSortingOption?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
        // A null option is written as JSON null, not as an empty object.
        src ?: return JsonNull.INSTANCE

        val obj = JsonObject()
        // This when has no else branch, so a new MyToursSortingOption subtype will not compile
        // here until it gets a type string, which deserialize must also map back.
        obj.addProperty("type", when (src) {
            is MyToursSortingOption.DateSorting -> "date"
            is MyToursSortingOption.NameSorting -> "name"
        })
        obj.addProperty("descending", src.descending)
        return obj
    }
}
