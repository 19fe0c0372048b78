// Part of the backend stand-in (stubs/backend): the weather of the app's WeatherServiceApi and WeatherApi (weather/forecast,
// weather/radar; paths assumed, as no file names them). A place's forecast is the seed's nearest `weatherForecasts` entry
// within 0.25 degrees: its days dated from today (UTC) on, its temperatures moved to the asked height by the standard
// lapse rate (0.65 °C per 100 m) where one is given. The radar is six frames five minutes apart up to now, each image
// the stand-in's plain PNG.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.time.LocalDate
import java.time.ZoneOffset
import kotlin.math.abs
import kotlin.math.hypot
import kotlin.math.roundToLong

class WeatherEndpoint(private val places: List<JsonObject>, private val baseUrl: () -> String) {
    /** The forecast near [lat]/[lng] in the app's WeatherForecastData keys, at [altitude] where given; null if none is near. */
    fun forecast(lat: Double, lng: Double, altitude: Double?): JsonObject? {
        val place = places.filter { abs(it.number("lat") - lat) <= 0.25 && abs(it.number("lng") - lng) <= 0.25 }
            .minByOrNull { hypot(it.number("lat") - lat, it.number("lng") - lng) } ?: return null
        val shift = altitude?.let { -0.0065 * (it - place.number("elevation")) } ?: 0.0
        fun temperature(value: JsonElement?) = value?.jsonPrimitive?.doubleOrNull?.let { (it + shift).times(10).roundToLong() / 10.0 }
        val current = place.getValue("current").jsonObject
        val days = place.getValue("days").jsonArray.map { it.jsonObject }
        val today = LocalDate.now(ZoneOffset.UTC)
        return buildJsonObject {
            putJsonObject("results") {
                put("name", place.getValue("name"))
                put("elevation", altitude ?: place.number("elevation"))
                putJsonObject("current") {
                    putJsonObject("condition") { put("description", current.getValue("description")); put("icon", current.getValue("icon")) }
                    putJsonObject("measurement") { put("value", temperature(current["measured"])) }
                    putJsonObject("temperature") { put("value", temperature(current["temperature"])) }
                }
                putJsonArray("days") {
                    days.forEachIndexed { index, day ->
                        add(JsonObject(day + buildJsonObject {
                            put("date", today.plusDays(index.toLong()).toString())
                            put("temperatureMax", temperature(day["temperatureMax"]))
                            put("temperatureMin", temperature(day["temperatureMin"]))
                        }))
                    }
                }
            }
            days.firstOrNull()?.let { first -> putJsonObject("today") { put("description", first.getValue("description")); put("icon", first.getValue("icon")) } }
        }
    }

    /** The radar's six latest frames, oldest first, five minutes apart, the last at the current five minutes ([now], epoch seconds). */
    fun radar(now: Long): JsonArray = buildJsonArray {
        val last = now - now % 300
        for (step in 5 downTo 0) {
            val time = last - step * 300
            add(buildJsonObject { put("timestamp", time); put("url", "${baseUrl()}weather/radar/$time.png") })
        }
    }

    private fun JsonObject.number(key: String) = getValue(key).jsonPrimitive.double
}
