/*
 * Reads the update list object, collecting tours from the Modified array through TourTypeAdapter
 * and tour ids from the Deleted array; other keys are skipped, and a missing array leaves its
 * collection empty.
 */
package at.brinefen.tour_library.network.parser

import at.brinefen.tour_library.network.response.UpdateResponse
import com.google.gson.JsonParseException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import model.TourUpdate

class UpdateListTypeAdapter : TypeAdapter<UpdateResponse.UpdateList>() {
    private val tourTypeAdapter: TourTypeAdapter by lazy { TourTypeAdapter() }

    override fun read(input: JsonReader): UpdateResponse.UpdateList {
        // A JSON null is not accepted for this object and fails the read.
        if (input.peek() == JsonToken.NULL) {
            input.nextNull()
            throw JsonParseException("object was null")
        }

        val updatedToursList = mutableListOf<TourUpdate>()
        // A set drops repeated ids, so Deleted [5, 5, 7] yields the two ids 5 and 7.
        val deletedToursList = mutableSetOf<Long>()
        input.beginObject()

        while (input.hasNext()) {
            when (input.nextName()) {
                "Modified" -> {
                    input.beginArray()
                    while (input.hasNext()) {
                        // Tours that TourTypeAdapter rejects as incomplete come back null and are
                        // left out of the list.
                        tourTypeAdapter.read(input)?.let(
                            updatedToursList::add
                        )
                    }
                    input.endArray()
                }
                "Deleted" -> {
                    input.beginArray()
                    while (input.hasNext()) {
                        // Each Deleted entry is read with nextLong, so a non-numeric entry fails
                        // the whole read.
                        deletedToursList.add(input.nextLong())
                    }
                    input.endArray()
                }
                else -> input.skipValue()
            }
        }
        input.endObject()

        return UpdateResponse.UpdateList(updatedToursList, deletedToursList)
    }

    override fun write(out: JsonWriter?, value: UpdateResponse.UpdateList?) = TODO("Not yet implemented")
}
