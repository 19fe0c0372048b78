/*
 * Builds a TriggerPointConfig from a JSON object whose keys name review trigger points and whose
 * values are setting objects. Each key goes through ReviewTriggerPoint.fromValue. Each object
 * value is handed back to the Gson context to become a RatingConfigTriggerSetting. Input that is
 * null or not an object yields a config with an empty trigger map instead of throwing.
 */
package com.brinefen.tour.app.repository.parser

import com.brinefen.tour.data.network.rating.RatingConfigTriggerSetting
import com.brinefen.tour.data.network.rating.ReviewTriggerPoint
import com.brinefen.tour.data.network.rating.TriggerPointConfig
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import timber.log.Timber

class TriggerPointConfigAdapter : JsonDeserializer<TriggerPointConfig> {

    override fun a(
        json: JsonElement?,
        context: JsonDeserializationContext,
    ): TriggerPointConfig {
        if (json != null && json.isJsonObject) {
            val configs = mutableMapOf<ReviewTriggerPoint, RatingConfigTriggerSetting>()
            // If two keys map to the same trigger point, the later key's setting overwrites the
            // earlier one in the map.
            for (key in json.asJsonObject.keySet()) {
                val triggerPoint = ReviewTriggerPoint.fromValue(key)
                // Unknown trigger points and settings that are no objects are skipped
                if (triggerPoint != ReviewTriggerPoint.UNKNOWN) {
                    val element = json.asJsonObject[key]
                    val setting = if (element.isJsonObject) {
                        // Delegating to the context means the setting is read with whatever
                        // adapters the same Gson instance has registered.
                        context.deserialize<RatingConfigTriggerSetting>(
                            element,
                            RatingConfigTriggerSetting::class.java,
                        )
                    } else {
                        null
                    }

                    // A null result from the context is dropped too, so the map never holds null
                    // values.
                    setting?.also {
                        configs[triggerPoint] = setting
                    }
                }
            }

            return TriggerPointConfig(configs)
        } else {
            Timber.p("Triggerpoint type was null")
            return TriggerPointConfig(trigger = mapOf())
        }
    }
}
