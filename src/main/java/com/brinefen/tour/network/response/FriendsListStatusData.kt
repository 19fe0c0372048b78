/*
 * Gson-mapped body of a friends status reply, holding accepted friends, pending request status and
 * suggested friends under capitalized JSON keys.
 */
package com.brinefen.tour.network.response

import com.brinefen.tour.store.model.Friend
import com.google.gson.annotations.SerializedName

data class FriendsListStatusData(
    @SerializedName("Friends")
    val friends: List<Friend>,
    @SerializedName("Pending")
    val pendingFriendsStatus: PendingFriendsStatus,
    @SerializedName("Suggested")
    val suggested: List<Friend>
)
