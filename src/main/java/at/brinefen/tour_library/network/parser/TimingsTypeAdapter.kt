/*
 * Reads a Timings value from a Gson streaming reader by taking the CurrentTimestamp field out of a
 * JSON object and ignoring every other field.
 */
package at.brinefen.tour_library.network.parser

import at.brinefen.tour_library.network.response.Timings
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

class TimingsTypeAdapter : TypeAdapter<Timings?>() {
    override fun write(out: JsonWriter, value: Timings?) {
        TODO("Not yet implemented")
    }

    override fun read(reader: JsonReader): Timings? = readTimings(
        reader
    )

    companion object {
        fun readTimings(reader: JsonReader): Timings? {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull()
                return null
            }

            var timestamp: Long? = null
            reader.beginObject()
            while (reader.hasNext()) {
                // A name that the when below does not match leaves its value unread, so the next
                // pass lands here and skips that value.
                if (reader.peek() != JsonToken.NAME) {
                    reader.skipValue()
                    continue
                }
                when (reader.nextName()) {
                    "CurrentTimestamp" -> timestamp = reader.nextLong()
                }
            }
            reader.endObject()
            // Without a CurrentTimestamp field the result is null, even though the whole object
            // has been consumed.
            return timestamp?.let {
                Timings(
                    timestamp
                )
            }
        }
    }
}
