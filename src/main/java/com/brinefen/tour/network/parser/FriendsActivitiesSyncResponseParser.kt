/*
 * Turns a JSON response object into a FriendsActivitiesSyncResponse and rejects null or non-object
 * input with JsonParseException. The success flag comes from the top level. The nested Data object
 * supplies the activity list, the deleted list and the T value, and the two lists are deserialized
 * through the given context with their type tokens.
 */
package com.brinefen.tour.network.parser

import androidx.lifecycle.m1
import com.brinefen.tour.network.response.ChangesResponse
import com.brinefen.tour.network.response.FriendsActivitiesSyncResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.lang.reflect.Type
import typetokens.ActivityListTypeToken
import typetokens.DeletedListTypeToken

class FriendsActivitiesSyncResponseParser() : JsonDeserializer<FriendsActivitiesSyncResponse> {
   override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext): FriendsActivitiesSyncResponse {
      if (element == null) throw JsonParseException("FriendsActivitiesSyncResponse element was null")
      if (!element.isJsonObject) throw JsonParseException("FriendsActivitiesSyncResponse element was no Object")
      val jsonObject: JsonObject = element.asJsonObject
      // The capitalized key is tried first, then the lower-case one, and success is false only
      // when both give null.
      val success: Boolean = m1.h(jsonObject, "Success") ?: m1.h(jsonObject, "success") ?: false
      // Data has no fallback, so if it is absent or not an object this line throws instead of
      // producing a default.
      val data: JsonObject = jsonObject.get("Data").asJsonObject
      return FriendsActivitiesSyncResponse(
         success,
         ChangesResponse(
            // Falls back to "Modified" when the data has no "Activities" entry
            context.deserialize(data.get(if (!data.has("Activities")) "Modified" else "Activities"), ActivityListTypeToken().type),
            if (data.has("Deleted")) context.deserialize(data.get("Deleted"), DeletedListTypeToken().type) else emptyList(),
            m1.o(data, "T")
         )
      )
   }
}
