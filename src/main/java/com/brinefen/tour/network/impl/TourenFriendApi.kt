/*
 * Retrofit declarations of the friendship endpoints, each implementing a FriendApi method: listing
 * and searching friends, accepting, declining, removing or cancelling by user ID, posting an
 * invite, and fetching friends' live positions. Every call is a suspend function, and the
 * state-changing friendship actions use GET with the user ID in the path.
 */
package com.brinefen.tour.network.impl

import com.skydoves.sandwich.ApiResponse
import retrofit2.http.Body
import unnamed.DataResponse
import unnamed.FriendApi
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import unnamed.ActionResponse
import unnamed.FriendLivePosition
import unnamed.FriendSearchResult
import unnamed.FriendsListResponse
import unnamed.InviteFriendRequest

interface TourenFriendApi : FriendApi {

    @GET("touren/friendships/all")
    override suspend fun friendsList(): Result<DataResponse<FriendsListResponse>>

    /**
     * The search term goes into the query string, and Retrofit URL-encodes it, so callers need not
     * escape spaces or special characters.
     */
    @GET("touren/friendships/search")
    override suspend fun findFriends(
        @Query("term") term: String,
    ): Result<DataResponse<List<FriendSearchResult>>>

    @GET("touren/friendships/accept/{userID}")
    override suspend fun acceptFriend(@Path("userID") userID: String): Result<ActionResponse>

    @GET("touren/friendships/decline/{userID}")
    override suspend fun declineFriend(@Path("userID") userID: String): Result<ActionResponse>

    @GET("touren/friendships/remove/{userID}")
    override suspend fun removeFriend(@Path("userID") userID: String): Result<ActionResponse>

    @GET("touren/friendships/cancel/{userID}")
    override suspend fun cancelFriend(@Path("userID") userID: String): Result<ActionResponse>

    @POST("touren/v2/friends/invite")
    override suspend fun inviteFriend(@Body request: InviteFriendRequest): Result<Unit>

    /**
     * Unlike the other calls here, this one is typed as ApiResponse rather than Result.
     */
    @GET("touren/live/positions")
    override suspend fun friendsLivePositions(): ApiResponse<DataResponse<List<FriendLivePosition>>>
}
