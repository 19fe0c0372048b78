// Part of the backend stand-in (stubs/backend): the activity photos the app uploads (touren/activities/photos, a
// multipart request of the photo's JSON part "data" and its file part "files[]"), kept in memory with their activity
// under ids of their own.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

class ActivityPhotoEndpoint {
    class Photo(val id: Long, val activityId: Long, val request: JsonObject, val bytes: ByteArray)

    val photos = mutableListOf<Photo>()
    private var nextId = 70001L

    /** Keeps the uploaded photo of an activity [isStored] knows; null for another activity or a request without a file. */
    fun upload(parts: Map<String, ByteArray>, isStored: (Long) -> Boolean): JsonObject? {
        val request = Json.parseToJsonElement(parts["data"]?.decodeToString() ?: return null).jsonObject
        val activityId = request["activityId"]?.jsonPrimitive?.longOrNull?.takeIf(isStored) ?: return null
        val file = parts["files[]"]?.takeIf { it.isNotEmpty() } ?: return null
        val photo = Photo(nextId++, activityId, request, file)
        photos += photo
        return buildJsonObject {
            put("success", true); put("error", JsonNull); put("data", JsonArray(listOf(buildJsonObject { put("ID", photo.id) })))
        }
    }

    companion object {
        /** The parts of a multipart/form-data [body] by name, each with its bytes as sent. */
        fun parts(body: ByteArray, boundary: String): Map<String, ByteArray> =
            String(body, Charsets.ISO_8859_1).split("--$boundary").mapNotNull { part ->
                val headerEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: return@mapNotNull null
                val name = Regex("name=\"([^\"]*)\"").find(part.substring(0, headerEnd))?.groupValues?.get(1) ?: return@mapNotNull null
                name to part.substring(headerEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            }.toMap()
    }
}
