/*
 * Maps a JSON primitive to a FriendState by passing its string form to FriendState.fromIdentifier.
 * A JSON null gives null, and objects or arrays are rejected with JsonParseException.
 */
package com.brinefen.tour.store.parser

import com.brinefen.tour.store.model.FriendState
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import java.lang.reflect.Type

class FriendStateTypeAdapter : JsonDeserializer<FriendState?> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext,
    ): FriendState? {
        return json?.let {
            if (!it.isJsonPrimitive) throw JsonParseException("FriendState element was no Primitive")

            // asString also turns numeric or boolean primitives into their text form.
            val data = it.asJsonPrimitive.asString

            return@let FriendState.fromIdentifier(data)
        }
    }
}
