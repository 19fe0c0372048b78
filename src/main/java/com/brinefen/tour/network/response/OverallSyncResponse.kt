/*
 * Gson maps one combined sync payload into this holder, using JSON keys that differ from the
 * property names, such as "Touren" for tours. Activities, tours and folders arrive as
 * ChangesResponse batches keyed by Long, while friends, likes and comments come as plain lists.
 * Every property is nullable, so callers must check each section.
 */
package com.brinefen.tour.network.response

import at.brinefen.tour_library.db.model.TourDetail
import at.brinefen.tour_library.network.response.Timings
import com.brinefen.tour.store.model.CommentUpdate
import com.brinefen.tour.store.model.Friend
import com.brinefen.tour.store.model.LikeUpdate
import com.brinefen.tour.store.model.UserActivity
import com.google.gson.annotations.SerializedName
import model.UserInfo

data class OverallSyncResponse(
    @SerializedName("Timings") val timings: Timings?,
    @SerializedName("User") val user: UserInfo?,
    @SerializedName("Activities") val activities: ChangesResponse<UserActivity, Long>?,
    @SerializedName("Friends") val friends: List<Friend>?,
    @SerializedName("Touren") val tours: ChangesResponse<TourDetail, Long>?,
    @SerializedName("Likes") val likes: List<LikeUpdate>?,
    @SerializedName("Comments") val comments: List<CommentUpdate>?,
    @SerializedName("Folders") val folders: ChangesResponse<MyTourFolderSyncResponse, Long>?,
)
