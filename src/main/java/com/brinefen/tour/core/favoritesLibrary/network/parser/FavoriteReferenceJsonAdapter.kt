/*
 * Gson adapter that writes a FavoriteReference as its rawValue string and reads it back, mapping
 * any input it cannot resolve to UNSUPPORTED.
 */
package com.brinefen.tour.core.favoritesLibrary.network.parser

import com.brinefen.tour.core.favoritesLibrary.db.model.FavoriteReference
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

class FavoriteReferenceJsonAdapter : JsonDeserializer<FavoriteReference>, JsonSerializer<FavoriteReference> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FavoriteReference {
        if (!json.isJsonPrimitive) return FavoriteReference.UNSUPPORTED

        // Numbers and booleans are primitives but not strings, so a value like 5 also yields
        // UNSUPPORTED, as does a null lookup result.
        return json.asJsonPrimitive.takeIf { it.isString }?.asString?.let {
            FavoriteReference.favoriteEntryTypeFrom(it)
        } ?: FavoriteReference.UNSUPPORTED
    }

    /**
     * Only rawValue is written, as a plain JSON string.
     */
    override fun serialize(src: FavoriteReference, typeOfSrc: Type, context: JsonSerializationContext): JsonElement = JsonPrimitive(src.rawValue)
}
