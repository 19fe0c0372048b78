/*
 * Splits pending friend requests into incoming "In" and outgoing "Out" lists; both are declared
 * non-null in Kotlin.
 */
package com.brinefen.tour.network.response

import com.brinefen.tour.store.model.Friend
import com.google.gson.annotations.SerializedName

data class PendingFriendsStatus(
    @SerializedName("In") val inRequests: List<Friend>,
    @SerializedName("Out") val outRequests: List<Friend>
)
