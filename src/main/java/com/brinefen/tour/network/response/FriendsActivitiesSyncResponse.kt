/*
 * Maps a friends' activity sync reply: a success flag and, under the key "Data", a change set of
 * modified UserActivity items and deleted IDs of type Long.
 */
package com.brinefen.tour.network.response

import com.brinefen.tour.store.model.UserActivity
import com.google.gson.annotations.SerializedName

data class FriendsActivitiesSyncResponse(

    @SerializedName("Success")
    val success: Boolean,

    @SerializedName("Data")
    val activities: ChangesResponse<UserActivity, Long>?

)
