/*
 * Hilt-injected view model that receives a friend repository and defines the display state for one
 * user in a like list.
 */
package com.brinefen.tour.screen.likeList

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import friends.FriendRepository
import javax.inject.Inject
import text.TextResource

@HiltViewModel
internal class LikeListViewModel @Inject constructor(
    private val friendRepository: FriendRepository,
) : ViewModel() {

    /**
     * Only userId and the two flags are required. The name, avatar and initials may be absent.
     */
    internal data class UiState(
        val userId: String,
        val avatarUrl: String?,
        val name: String?,
        val initials: String?,
        val friendsInfo: TextResource.OpenLink,
        val isPro: Boolean,
        val isFriend: Boolean,
    )

}
