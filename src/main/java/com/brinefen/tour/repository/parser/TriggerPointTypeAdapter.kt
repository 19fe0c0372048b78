/*
 * Reads a review trigger point from a JSON primitive through ReviewTriggerPoint.fromString. A null
 * or non-primitive element is logged and becomes an empty string, so this method never throws.
 */
package com.brinefen.tour.repository.parser

import com.brinefen.tour.data.network.rating.ReviewTriggerPoint
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import timber.log.Timber
import java.lang.reflect.Type

class TriggerPointTypeAdapter : JsonDeserializer<ReviewTriggerPoint?> {
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext): ReviewTriggerPoint? {
        // Number and boolean primitives pass too, read as text, so 5 becomes "5".
        val string = element.let { if (it != null && it.isJsonPrimitive) it else null }
            ?.asJsonPrimitive
            ?.asString
            ?: run {
                Timber.w("Triggerpoint type was invalid $element")
                ""
            }
        return ReviewTriggerPoint.fromString(string)
    }
}
