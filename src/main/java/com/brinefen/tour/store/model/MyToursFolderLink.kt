/*
 * Gson-mapped link that places an item, identified by its reference name and referenceId, into the
 * folder given by folderId.
 */
package com.brinefen.tour.store.model

import at.brinefen.favorites_library.db.SyncState
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * JSON keys differ from property names; syncState's Expose flags only take effect when Gson is
 * configured to honor Expose annotations.
 */
data class MyToursFolderLink(
    @SerializedName("ID") val id: Long,
    @SerializedName("Referenz") val reference: String,
    @SerializedName("ID_Referenz") val referenceId: Long,
    @SerializedName("ID_BenutzerOrdner") val folderId: Long,
    @Expose(deserialize = true, serialize = false) val syncState: SyncState,
)
