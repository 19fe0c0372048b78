// Written from its caller, the sync of the user's data (UserActivitySyncOrchestrator): the signed-in user's overall sync
// answer (the session goes in the app's "aid" header). The path is assumed: no file of any version names it.
package com.brinefen.shared.touren.impl.sync.network

import com.brinefen.shared.touren.impl.sync.network.model.OverallSyncResponse
import retrofit2.http.GET

interface SyncApi {
    @GET("touren/sync")
    suspend fun sync(): Result<OverallSyncResponse>
}
