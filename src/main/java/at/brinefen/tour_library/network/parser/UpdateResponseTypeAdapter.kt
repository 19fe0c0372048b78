/*
 * Reads the top-level update response, handing the Timings object to TimingsTypeAdapter and the
 * Liste object to UpdateListTypeAdapter, and skips every other key, so the two may appear in any
 * order.
 */
package at.brinefen.tour_library.network.parser

import at.brinefen.tour_library.network.response.Timings
import at.brinefen.tour_library.network.response.UpdateResponse
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class UpdateResponseTypeAdapter : TypeAdapter<UpdateResponse>() {
    private val updateListTypeAdapter by lazy { UpdateListTypeAdapter() }
    private val timingsTypeAdapter by lazy { TimingsTypeAdapter() }

    override fun read(input: JsonReader): UpdateResponse {
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            throw JsonParseException("object was null")
        }

        var updateList: UpdateResponse.UpdateList? = null
        var timings: Timings? = null

        input.beginObject()
        while (input.hasNext()) {
            when (input.nextName()) {
                "Timings" -> {
                    // If Timings appears more than once, the last one wins, and the same holds for
                    // Liste.
                    timings = timingsTypeAdapter.read(input)
                }
                "Liste" -> {
                    updateList = updateListTypeAdapter.read(input)
                }
                else -> input.skipValue()
            }
        }
        input.endObject()

        // Both parts are required: a missing Liste, or a Timings object without CurrentTimestamp
        // (which makes timings null), fails with a JsonParseException.
        updateList ?: throw JsonParseException("Failed to parse valid updateList")
        timings ?: throw JsonParseException("Failed to parse valid timings")

        return UpdateResponse(timings, updateList)
    }

    override fun write(out: JsonWriter?, value: UpdateResponse?) = TODO("Not yet implemented")
}
