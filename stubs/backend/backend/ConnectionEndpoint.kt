// Part of the stand-in backend (stubs/backend): the third-party services a user can connect (GET touren/v2/connections,
// ConnectionServiceApi), from the seed's connectionServices, each with the connection the backend keeps for it, if any.
// A service's own authorisation page is not served: a test's connect() stands in for it and keeps the connection it
// would create.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.concurrent.atomic.AtomicLong

class ConnectionEndpoint(private val services: List<JsonObject>) {
    private val connections = mutableMapOf<String, JsonObject>()
    private val nextId = AtomicLong(1)
    private val dates = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").withZone(ZoneOffset.UTC)

    /** The services, each with its connection (null while not connected). */
    fun list() = buildJsonObject {
        put("data", JsonArray(services.map { JsonObject(it + ("connection" to (connections[it.id] ?: JsonNull))) }))
    }

    /** Connects the service [serviceId] as its authorisation would, and answers the new connection's id. */
    fun connect(serviceId: String): String {
        require(services.any { it.id == serviceId }) { "no service $serviceId" }
        val id = "c${nextId.getAndIncrement()}"
        connections[serviceId] = buildJsonObject {
            put("id", id); put("status", JsonNull); put("synced_activity_count", 0); put("full_sync_done", false)
            put("created_at", dates.format(Instant.now()))
        }
        return id
    }

    /** Removes the connection [connectionId] (DELETE touren/v2/connections/{id}); false when there is none. */
    fun disconnect(connectionId: String): Boolean = connections.values.removeIf { it.id == connectionId }

    private val JsonObject.id get() = getValue("id").jsonPrimitive.content
}
