// Written from its callers (TourenFriendApi, which overrides these eight calls; nothing else names it).
package unnamed

import com.skydoves.sandwich.ApiResponse

interface FriendApi {
    /**
     * Every call but the last wraps its answer in Kotlin's Result; friendsLivePositions returns
     * sandwich's ApiResponse instead, so its failures are handled differently.
     */
    suspend fun friendsList(): Result<DataResponse<FriendsListResponse>>

    suspend fun findFriends(term: String): Result<DataResponse<List<FriendSearchResult>>>

    suspend fun acceptFriend(userID: String): Result<ActionResponse>

    suspend fun declineFriend(userID: String): Result<ActionResponse>

    suspend fun removeFriend(userID: String): Result<ActionResponse>

    suspend fun cancelFriend(userID: String): Result<ActionResponse>

    /**
     * Inviting takes a request body rather than a user id and yields no payload on success.
     */
    suspend fun inviteFriend(request: InviteFriendRequest): Result<Unit>

    suspend fun friendsLivePositions(): ApiResponse<DataResponse<List<FriendLivePosition>>>
}
