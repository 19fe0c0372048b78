// Part of the backend stand-in (stubs/backend): what the app's upload workers send where no file of the tree names the
// endpoint (their paths are assumed): the activity statistics (StatisticsApi) and the weather feedback
// (WeatherFeedbackApi), each kept in memory as sent.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject

class WorkerUploadsEndpoint {
    val statistics = mutableListOf<JsonObject>()
    val feedback = mutableListOf<JsonObject>()

    /** A batch of statistics: each request of the array kept. */
    fun addStatistics(batch: JsonArray) {
        statistics += batch.map { it.jsonObject }
    }
}
