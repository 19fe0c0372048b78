/*
 * Gson shape of a folder's link delta: the IDs of removed links and the full records of changed
 * links.
 */
package com.brinefen.tour.network.response

import com.brinefen.tour.store.model.MyToursFolderLink
import com.google.gson.annotations.SerializedName

data class LinkChanges(
    @SerializedName("Deleted")
    val deleted: List<Long>,
    @SerializedName("Modified")
    val modified: List<MyToursFolderLink>
)
