/*
 * Generic change set: items of type T that were modified, items of type R that were deleted, and a
 * server timestamp, each of which may be null.
 */
package com.brinefen.tour.network.response

import com.google.gson.annotations.SerializedName

data class ChangesResponse<out T, out R>(

    @SerializedName("Modified")
    val modified: List<T>?,

    @SerializedName("Deleted")
    val deleted: List<R>?,

    @SerializedName("T")
    val timestamp: Long?

)
