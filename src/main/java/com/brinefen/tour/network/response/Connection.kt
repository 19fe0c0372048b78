/*
 * Models a connection record read by Gson, mapping snake_case JSON keys onto camelCase properties;
 * status may be null and holds a type, a start date and an optional finish date.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Connection(
    val id: String,
    val status: ConnectionStatus?,
    @SerializedName("synced_activity_count")
    val syncedActivityCount: Int,
    @SerializedName("full_sync_done")
    val fullSyncCompleted: Boolean,
    @SerializedName("created_at")
    val createdAt: Date
) {
    data class ConnectionStatus(
        val type: String,
        @SerializedName("started_at")
        val startedAt: Date,
        @SerializedName("finished_at")
        val finishedAt: Date?
    )
}
