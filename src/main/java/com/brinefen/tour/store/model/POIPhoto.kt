/*
 * Describes a photo attached to a point of interest: server photos arrive through Gson, while
 * photos made on the device come from the companion's create factory. That factory takes each new
 * id from the shared seq, fills in optional metadata as null, and starts the photo as neither
 * favorite nor deleted.
 */
package com.brinefen.tour.store.model

import android.net.Uri
import com.google.gson.annotations.SerializedName
import z9.c_2

data class POIPhoto(
    val id: Long,
    @SerializedName("idIntern") val idIntern: Long,

    // foreign id for the pointOfInterest this photo belongs to
    val poiID: Long,

    val title: String?,
    val caption: String?,
    val author: String?,
    val copyright: String?,
    val copyrightUrl: String?,

    val urlThumbnail: String,
    val url: String, // url to the full size version
    val lat: Double?,
    val lng: Double?,
    @SerializedName("shotAt") val dateCreated: Long?,

    val favorite: Boolean,
    val deleted: Boolean
) {
    companion object {
        private val seq = c_2()

        // creates a POIPhoto with locally generated ids; dateCreated defaults to now in seconds
        fun create(
            poiID: Long,
            urlThumbnail: Uri,
            url: Uri,
            lat: Double?,
            lng: Double?,
            dateCreated: Long?
        ): POIPhoto {
            // One value fills both id and idIntern, so a locally created photo always has matching
            // ids.
            val nextId = seq.a.addAndGet(1L)

            return POIPhoto(
                id = nextId,
                idIntern = nextId,
                dateCreated = dateCreated ?: (System.currentTimeMillis() / 1000L),
                poiID = poiID,
                title = null,
                caption = null,
                author = null,
                copyright = null,
                copyrightUrl = null,
                urlThumbnail = urlThumbnail.toString(),
                url = url.toString(),
                lat = lat,
                lng = lng,
                favorite = false,
                deleted = false
            )
        }
    }
}
