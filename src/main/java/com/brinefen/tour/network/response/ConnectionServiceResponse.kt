/*
 * Gson-mapped shape of a connection service payload: a service with raw vendor and stability
 * strings, optionally holding a connection whose status records a start time and an optional
 * finish time.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ConnectionServiceResponse(
    val id: String,
    val name: String,
    val vendor: String,
    val stability: String?,
    @SerializedName("supports_full_sync") val supportsFullSync: Boolean,
    val connection: Connection?,
) {
    data class Connection(
        val id: String,
        val status: ConnectionStatus?,
        @SerializedName("synced_activity_count") val syncedActivityCount: Int,
        @SerializedName("full_sync_done") val fullSyncCompleted: Boolean,
        @SerializedName("created_at") val createdAt: Date,
    ) {
        data class ConnectionStatus(
            val type: String,
            @SerializedName("started_at") val startedAt: Date,
            @SerializedName("finished_at") val finishedAt: Date?,
        )
    }

    companion object {
        /**
         * Stability value that the domain mapping treats as no label, so it is dropped rather than
         * copied.
         */
        const val STABILITY_STABLE = "stable"
    }
}
