/*
 * Lets Gson read and write FavoriteReference as a plain JSON string, holding its rawValue. Any
 * JSON value that is not a string becomes FavoriteReference.UNSUPPORTED.
 */
package at.brinefen.favorites_library.network.parser

import at.brinefen.favorites_library.db.model.FavoriteReference
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type

internal class FavoriteReferenceJsonAdapter : JsonSerializer<FavoriteReference>, JsonDeserializer<FavoriteReference> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): FavoriteReference {
        // Only string primitives are mapped; anything else is unsupported
        val reference = (json as? JsonPrimitive)?.takeIf { it.isString }?.asString
            ?: return FavoriteReference.UNSUPPORTED

        // Every string, known or not, goes to favoriteEntryTypeFrom, which decides how it maps.
        return FavoriteReference.favoriteEntryTypeFrom(reference)
    }

    override fun serialize(src: FavoriteReference, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        // Written as a bare string, the same shape deserialize reads back.
        return JsonPrimitive(src.rawValue)
    }
}
