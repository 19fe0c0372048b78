// Written from its caller, CoroutineStateMachine's usage event step (lambda 29: the event stored with its parameters as
// text, then its count raised by one), over UsageTrackingDatabase's DAOs and tables.
package unnamed

import androidx.room.RoomDatabase
import com.brinefen.tour.common.impl.tracking.handlers.database_handler.UsageTrackingDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The analytics sink that records each event in the usage tracking database, its parameters as a JSON object of their
 * texts, and counts it (event_counts).
 */
class DatabaseUsageTrackingHandler(
    private val databaseProvider: () -> RoomDatabase,
    private val scopeProvider: () -> CoroutineScope,
) : AnalyticsTracker {
    internal val database: UsageTrackingDatabase
        get() = databaseProvider() as UsageTrackingDatabase

    override fun setProperty(value: Any?, name: String) = Unit

    override fun logScreen(screenName: String) = Unit

    override fun logEvent2(name: String, params: Map<*, *>) {
        scopeProvider().launch { record(name, params) }
    }

    /** Records the event and raises its count, before returning. */
    suspend fun record(name: String, params: Map<*, *>) {
        val properties = JsonObject(params.entries.associate { it.key.toString() to JsonPrimitive(it.value.toString()) })
        val instant = System.currentTimeMillis() / 1000
        database.eventDao().insert(instant, name, properties.toString())
        database.eventCountDao().increment(name)
    }
}
