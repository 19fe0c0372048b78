/*
 * Serializable model of a sync service and its optional connection, mapping snake_case JSON keys
 * and reading dates through DateSerializer.
 */
package unnamed

import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so each key must be present in the JSON for decoding to succeed.
 */
@Serializable
data class ConnectionService(
    val id: String,
    val name: String,
    val vendor: String,
    val stability: String?,
    @SerialName("supports_full_sync") val supportsFullSync: Boolean,
    val connection: Connection?,
) {

    @Serializable
    data class Connection(
        val id: String,
        val status: ConnectionStatus?,
        @SerialName("synced_activity_count") val syncedActivityCount: Int,
        @SerialName("full_sync_done") val fullSyncCompleted: Boolean,
        @SerialName("created_at") @Serializable(DateSerializer::class) val createdAt: Date,
    ) {
        /**
         * A status can carry a start time with a null finished_at.
         */
        @Serializable
        data class ConnectionStatus(
            val type: String,
            @SerialName("started_at") @Serializable(DateSerializer::class) val startedAt: Date,
            @SerialName("finished_at") @Serializable(DateSerializer::class) val finishedAt: Date?,
        )
    }

    companion object {
        /**
         * stability is a plain nullable String, so values other than this constant still decode.
         */
        const val STABILITY_STABLE = "stable"
    }
}
