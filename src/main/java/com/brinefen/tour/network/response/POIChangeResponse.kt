/*
 * Holds one POI change batch: modified POIs, deleted entries as Long values, and a timestamp under
 * the short key "t".
 */
package com.brinefen.tour.network.response

import com.brinefen.tour.store.model.POI
import com.google.gson.annotations.SerializedName

data class POIChangeResponse(
    @SerializedName("modified") val modified: List<POI>?,
    @SerializedName("deleted") val deleted: List<Long>?,
    @SerializedName("t") val syncTimestamp: Long?
)
