/*
 * Converts TourType values to and from Gson JSON, using a responseType property to name the
 * concrete subtype. Reading checks that property and returns the shared AnyTourType for "all".
 * Otherwise it hands the same object back to the context as the matching concrete class. Writing
 * does the reverse and adds the property to the object the context produced. AnyTourType is
 * written as JSON null.
 */
package com.brinefen.tour.store.parser

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import q6.getString
import ta.TourTypes.TourType
import timber.log.Timber

class FilterResponseParser :
    JsonDeserializer<TourType>,
    JsonSerializer<TourType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type,
        context: JsonDeserializationContext,
    ): TourType? {
        if (json == null || !json.isJsonObject) return null
        val typeDefinition = json.asJsonObject.getString("responseType")
        if (typeDefinition == null) {
            Timber.w("ActivityTypePickerAndFilterBottomSheet.Response type was null")
            return null
        }
        // Unknown names give null rather than an exception; the concrete class passed to the
        // context decides which subtype's fields are read.
        return when (typeDefinition) {
            "all" -> TourType.AnyTourType

            "category" -> context.deserialize(json, TourType.Category::class.java)
            "tourType" -> context.deserialize(json, TourType.SingleTourType::class.java)

            "filter" -> context.deserialize(json, TourType.Filter::class.java)

            else -> null
        }
    }

    override fun serialize(src: TourType?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        src ?: return JsonNull.INSTANCE

        if (src is TourType.AnyTourType) {
            return JsonNull.INSTANCE
        }
        // Serializing with the runtime class lets Gson write the subtype's own fields;
        // asJsonObject throws if that result is not a JSON object.
        val jsonObject = context.serialize(src, src.javaClass).asJsonObject

        val responseType = when (src) {
            TourType.AnyTourType -> "all"

            is TourType.Category -> "category"
            is TourType.Filter -> "filter"
            is TourType.SingleTourType -> "tourType"
        }
        jsonObject.addProperty("responseType", responseType)
        return jsonObject
    }
}
