/*
 * Gson shape of one synced folder entry, mapping its ID, optional name, optional link count and
 * optional reference, with the link delta nested as LinkChanges.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class MyTourFolderSyncResponse(
    @SerializedName("ID")
    val id: Long,
    @SerializedName("Name")
    val name: String?,
    @SerializedName("AnzahlLinks")
    val numberOfTours: Int?,
    @SerializedName("Referenz")
    val reference: String?,
    @SerializedName("Links")
    val links: LinkChanges
) {
    companion object {
        /**
         * Marks an entry as a tour folder, and the extension properties keep or convert only
         * entries whose reference equals this exactly.
         */
        const val TOUR_FOLDER_REFERENCE = "mybergfex.touren"
    }
}
