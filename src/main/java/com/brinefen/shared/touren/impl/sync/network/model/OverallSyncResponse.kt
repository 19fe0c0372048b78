// Written from its caller, the sync of the user's data (UserActivitySyncOrchestrator), in the package the tree's
// Timings serializer names (OverallSyncResponse.Timings, key CurrentTimestamp). Assumed, as no file of the main version
// shows them: the activities part carries the ids of the user's activities on the server under "Activities" (the
// older version's ChangesResponse key "Modified"); the activities themselves are read one by one.
package com.brinefen.shared.touren.impl.sync.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.Timings
import unnamed.TimingsSerializer

@Serializable
data class OverallSyncResponse(
    @SerialName("Timings") @Serializable(with = TimingsSerializer::class) val timings: Timings?,
    @SerialName("Activities") val activities: Changes?,
) {
    /** The ids of the entries that exist on the server. */
    @Serializable
    data class Changes(@SerialName("Modified") val modified: List<Long>?)
}
