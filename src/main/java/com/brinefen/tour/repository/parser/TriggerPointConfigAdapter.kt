/*
 * Builds a TriggerPointConfig from a JSON object whose keys name review trigger points and whose
 * values are setting objects. Each key goes through ReviewTriggerPoint.fromString. Keys that map
 * to UNKNOWN and values that are not objects are dropped, and the surrounding Gson context
 * deserializes the rest into RatingConfigTriggerSetting. A missing or non-object element gives an
 * empty config instead of an error.
 */
package com.brinefen.tour.repository.parser

import com.brinefen.tour.data.network.rating.RatingConfigTriggerSetting
import com.brinefen.tour.data.network.rating.ReviewTriggerPoint
import com.brinefen.tour.data.network.rating.TriggerPointConfig
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import timber.log.Timber
import java.lang.reflect.Type

class TriggerPointConfigAdapter : JsonDeserializer<TriggerPointConfig?> {
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext): TriggerPointConfig? {
        val jsonObject = element.let { if (it != null && it.isJsonObject) it else null }?.asJsonObject
        if (jsonObject != null) {
            val map = mutableMapOf<ReviewTriggerPoint, RatingConfigTriggerSetting>()
            jsonObject.keySet().forEach {
                val key = ReviewTriggerPoint.fromString(it)
                // If two keys map to the same trigger point, the later one in keySet order
                // overwrites the earlier.
                if (key != ReviewTriggerPoint.UNKNOWN) {
                    val data = jsonObject.get(it).let { valueElement ->
                        if (valueElement.isJsonObject) {
                            context.deserialize<RatingConfigTriggerSetting>(valueElement, RatingConfigTriggerSetting::class.java)
                        } else {
                            null
                        }
                    }
                    if (data != null) {
                        map[key] = data
                    }
                }
            }
            return TriggerPointConfig(map)
        } else {
            Timber.w("Triggerpoint type was null")
            return TriggerPointConfig(emptyMap())
        }
    }
}
