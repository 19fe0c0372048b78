/*
 * Turns a JSON primitive into a ReviewTriggerPoint through ReviewTriggerPoint.fromValue. Invalid
 * input goes to that same call instead of throwing.
 */
package com.brinefen.tour.app.repository.parser

import com.brinefen.tour.data.network.rating.ReviewTriggerPoint
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import timber.log.Timber

class TriggerPointTypeAdapter : JsonDeserializer<ReviewTriggerPoint> {

    override fun a(
        json: JsonElement?,
        context: JsonDeserializationContext,
    ): ReviewTriggerPoint {
        val jsonPrimitive = if (json != null && json.isJsonPrimitive) {
            json.asJsonPrimitive.asString
        } else {
            // Null or non-primitive input calls Timber.p, and run then supplies an empty string,
            // which is passed on to fromValue.
            Timber.p("Triggerpoint type was invalid $json").run { "" }
        }

        return ReviewTriggerPoint.fromValue(jsonPrimitive)
    }
}
