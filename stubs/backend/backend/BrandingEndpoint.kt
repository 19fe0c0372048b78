// Part of the stand-in backend (stubs/backend): the general status alone (GET touren/general?include=Status, TourApi's
// getStatus): the seed's branding (the app's house ad) and the languages the text translation offers.
package backend

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.put

class BrandingEndpoint(private val branding: JsonObject?, private val languages: JsonElement) {
    /** The status in the keys of the app's Status; the branding's relative links (its images, its pages) lead to [baseUrl]. */
    fun status(baseUrl: String) = buildJsonObject {
        put("Status", buildJsonObject {
            put("branding", branding?.let { ad ->
                JsonObject(ad.mapValues { (_, value) ->
                    val link = (value as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull
                    if (link != null && !link.contains("://")) JsonPrimitive(baseUrl + link) else value
                })
            } ?: JsonNull)
            put("translations", buildJsonObject { put("LanguagesAvailable", languages) })
        })
    }
}
