// Written from its caller (FriendsOverviewComposable, the friends screen's content) and the friends API it drives
// (TourenFriendApi): the signed-in user's friends and friend requests, the user search, and the actions on them
// (ask, accept, decline, remove, cancel), each followed by a new load of the list; and the signed-in user's profile link
// to invite with (the link SwitchLambda4 mode 5, the first commit's friends content, builds from the account's user id).
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.TextFieldState

class FriendsManagementViewModel(private val api: FriendApi, private val account: AuthenticationRepository) : ViewModel() {

    /** The signed-in user's profile link, which a user link opens as that user's page (DeepLinkResolver); null signed out. */
    fun profileLink(): String? = (account.userInfo().value as? UserProfile)?.id?.let { "https://www.tours.example/apps/touren/users/$it" }

    /** The friends and requests; null until loaded. */
    val friends = MutableStateFlow<FriendsListResponse?>(null)

    /** The search field and whether the screen shows the search's results (FriendsSearchMode). */
    val scaffold = MutableStateFlow(FriendsManagementScaffoldUiModel(TextFieldState(), FriendsSearchMode.FriendsOverview))

    val searchResults = MutableStateFlow<List<FriendSearchResult>>(emptyList())

    /** Set when the last call failed. */
    val failed = MutableStateFlow(false)

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            api.friendsList().onSuccess { friends.value = it.data }.also { failed.value = it.isFailure }
        }
    }

    /** Searches the users whose name holds the search field's text. */
    fun search() {
        val term = scaffold.value.searchTextFieldState.text.toString()
        scaffold.value = scaffold.value.copy(scaffoldState = FriendsSearchMode.Search)
        viewModelScope.launch {
            api.findFriends(term).onSuccess { searchResults.value = it.data }.also { failed.value = it.isFailure }
        }
    }

    /** Runs the action for [userId]: AddAsFriend asks the user, RevokeRequest cancels the request, AcceptRequest accepts one. */
    fun onAction(action: FriendRequestAction, userId: String) = run {
        when (action) {
            FriendRequestAction.AddAsFriend -> api.inviteFriend(InviteFriendRequest(userId))
            FriendRequestAction.RevokeRequest -> api.cancelFriend(userId)
            FriendRequestAction.AcceptRequest -> api.acceptFriend(userId)
        }
    }

    fun decline(userId: String) = run { api.declineFriend(userId) }

    fun remove(userId: String) = run { api.removeFriend(userId) }

    private fun run(call: suspend () -> Result<*>) {
        viewModelScope.launch {
            failed.value = call().isFailure
            searchResults.value = emptyList()
            scaffold.value.searchTextFieldState.clearText()
            scaffold.value = scaffold.value.copy(scaffoldState = FriendsSearchMode.FriendsOverview)
            load()
        }
    }
}
