/*
 * Builds the rows of a friends screen and publishes them through a state flow of ModelState.
 * loadCurrentStatus runs in viewModelScope: when signed out it shows a single not-logged-in row;
 * otherwise, while the list is still empty, it first shows suggestions, then loads friends from
 * the repository and replaces the rows with ones built from the returned bundle. The rows are
 * grouped into incoming requests, friends, outgoing requests and suggestions, each group with a
 * header only when it has rows. The view model registers itself as an authentication listener at
 * construction, reloads on every authentication event, and unregisters in onDestroy.
 */
package com.brinefen.tour.screen.friend

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.R
import com.brinefen.tour.repository.RatingRepository
import ei.FriendComparator
import ih.FriendRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import lb.AuthenticationEvent
import mf.FriendUser
import mf.FriendsBundle
import om.UsageTracker
import pc.ModelState
import pc.Result
import wb.AuthenticationRepository
import wc.IconModel
import wc.TextResource
import zb.AuthenticationObserver.AuthenticationListener

class FriendsOverviewViewModel(
    private val friendRepository: FriendRepository,
    private val authenticationRepository: AuthenticationRepository,
    @Suppress("unused") private val usageTracker: UsageTracker,
    @Suppress("unused") private val ratingRepository: RatingRepository,
) : ViewModel(), AuthenticationListener {

    /**
     * Bundle from the most recent successful loadFriends; a failed load returns early, so this
     * keeps the previous bundle.
     */
    private var currentFriends: FriendsBundle? = null
    /**
     * When non-null, rows come from buildItems, which takes users from this list and groups them
     * by the ids in currentFriends; when null, buildFriendItems uses the bundle alone.
     */
    private var previousFriends: List<FriendUser>? = null

    /**
     * Shared fallback for every row whose user has no avatarUrl.
     */
    private val placeholderIcon: IconModel.TourTypeImageIcon by lazy {
        IconModel.TourTypeImageIcon(R.drawable.ic_user_placeholder)
    }

    /**
     * Starts as Success with an empty list, which is what lets the first load show suggestions
     * before friends arrive.
     */
    val state = MutableStateFlow<ModelState<List<ListItem>>>(ModelState.Success(emptyList()))

    /**
     * itemId identifies a row across emissions: user rows use userId.hashCode().toLong(), so they
     * stay within Int range, while the fixed rows use -1 to -5.
     */
    sealed class ListItem {
        abstract val itemId: Long

        data class Header(val text: TextResource, override val itemId: Long) : ListItem()
        data class Friend(
            val userId: String,
            val userIcon: IconModel,
            val name: TextResource,
            val friendsInfo: TextResource,
            val isPro: Boolean,
            override val itemId: Long,
        ) : ListItem()

        // Incoming requests show a common friends count, with a null friendsCount shown as 0.
        data class IncomingRequest(
            val userId: String,
            val userIcon: IconModel,
            val name: TextResource,
            val friendsInfo: TextResource,
            val isPro: Boolean,
            override val itemId: Long,
        ) : ListItem()

        // Outgoing requests show the user's activity count instead.
        data class OutgoingRequest(
            val userId: String,
            val userIcon: IconModel,
            val name: TextResource,
            val friendsInfo: TextResource,
            val isPro: Boolean,
            override val itemId: Long,
        ) : ListItem()

        data class FriendSuggestion(
            val userId: String,
            val userIcon: IconModel,
            val name: TextResource,
            val friendsInfo: TextResource,
            val isPro: Boolean,
            override val itemId: Long,
        ) : ListItem()

        // Its default id of -5 is the only id any not-logged-in row gets.
        data class NotLoggedInState(override val itemId: Long = -5L) : ListItem()
    }

    /**
     * Each header is created once and reused, so successive emissions hold equal items with the
     * same ids -1 to -4.
     */
    private val friendsTitleHeader by lazy { ListItem.Header(TextResource.StringResource(R.string.title_friends), -1) }
    private val incomingInvitesHeader by lazy { ListItem.Header(TextResource.StringResource(R.string.header_friend_list_incoming_invites), -2) }
    private val pendingInvitesHeader by lazy { ListItem.Header(TextResource.StringResource(R.string.header_friend_list_pending_invites), -3) }
    private val suggestedFriendsHeader by lazy { ListItem.Header(TextResource.StringResource(R.string.title_header_suggested_friends), -4) }
    private val notLoggedInItem by lazy { ListItem.NotLoggedInState() }

    /**
     * Paired with removeListener in onDestroy.
     */
    init {
        authenticationRepository.addListener(this)
    }

    /**
     * Holds the running load, so that a new call can cancel it.
     */
    private var loadJob: Job? = null

    fun loadCurrentStatus() {
        // Cancelling first stops an older load from writing its result after a newer one has
        // started.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            if (!authenticationRepository.isLoggedIn()) {
                // No repository call is made while signed out.
                state.value = ModelState.of { listOf(notLoggedInItem) }
                return@launch
            }
            // Turns a null row list into an empty one and republishes it, so the check below
            // treats no data the same as no rows.
            val currentState = state.value.map { it ?: emptyList() }
            state.value = currentState

            // Suggestions are only fetched while nothing has been shown yet
            if (currentState.data?.isEmpty() == true) {
                // On the first load the state is Success(empty), so suggestions appear at once;
                // later loads already have rows and skip this fetch.
                val items = fetchSuggestedItems()
                state.value = ModelState.Success(items)
            }

            // currentState was captured before the suggestions were published, so on a first-load
            // failure the Error carries the empty list, not the suggestion rows.
            when (val loadResult = friendRepository.loadFriends()) {
                is Result.Failure -> {
                    // The error keeps the rows that were shown before this load, so the screen
                    // does not go blank.
                    state.value = ModelState.Error(currentState.data, loadResult.error)
                    return@launch
                }

                is Result.SearchSuccess -> {
                    val currentFriends = loadResult.value
                    // The local shadows the field, hence the qualified assignment that stores the
                    // bundle for the row builders below.
                    this@FriendsOverviewViewModel.currentFriends = currentFriends
                }
            }

            // If previousFriends is set, users come from that list; otherwise they come straight
            // from the bundle.
            val items = if (previousFriends != null) {
                currentFriends?.let { buildItems(it, previousFriends!!) } ?: emptyList()
            } else {
                currentFriends?.let { buildFriendItems(it) } ?: emptyList()
            }

            // These rows replace any suggestion rows published earlier in this load.
            state.value = ModelState.of { items }
        }
    }

    /**
     * Bundle ids pick users out of userList, and users missing from userList are dropped. Every
     * user in userList who is in no group becomes a suggestion, with no suggested-friends header.
     * For example, with friends {a}, incoming {b} and userList [a, b, c], the result is incoming
     * header, b, friends title, a, then c as a suggestion.
     */
    private fun buildItems(bundle: FriendsBundle, userList: List<FriendUser>): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()

        val friendIds = bundle.friends.map { it.userId }
        val friendsList = userList.filter { friendIds.contains(it.userId) }
        val friendItems = friendsList.toRequestItems()

        val incomingIds = bundle.requests.incoming.map { it.userId }
        val incomingFriendsList = userList.filter { incomingIds.contains(it.userId) }
        val incomingItems = incomingFriendsList.map { user ->
            val friendCount = user.friendsCount ?: 0
            ListItem.IncomingRequest(
                userId = user.userId,
                userIcon = user.avatarUrl?.let { IconModel.IconType(it) } ?: placeholderIcon,
                name = TextResource.LocalizedText(user.name),
                friendsInfo = TextResource.PluralResource(
                    R.plurals.x_common_friends,
                    friendCount,
                    friendCount,
                ),
                isPro = user.isPro,
                itemId = user.userId.hashCode().toLong(),
            )
        }

        val outgoingIds = bundle.requests.outgoing.map { it.userId }
        val outgoingFriendsList = userList.filter { outgoingIds.contains(it.userId) }
        val outgoingItems = outgoingFriendsList.map { user ->
            ListItem.OutgoingRequest(
                userId = user.userId,
                userIcon = user.avatarUrl?.let { IconModel.IconType(it) } ?: placeholderIcon,
                name = TextResource.LocalizedText(user.name),
                friendsInfo = TextResource.PluralResource(
                    R.plurals.x_activities,
                    user.activityCount,
                    user.activityCount,
                ),
                isPro = user.isPro,
                itemId = user.userId.hashCode().toLong(),
            )
        }

        // The union of all grouped ids; anything outside it counts as a suggestion.
        val suggestionIds = friendIds + incomingIds + outgoingIds
        val suggestedFriendsList = userList.filter { !suggestionIds.contains(it.userId) }
        // pro = false makes these rows show common friends rather than activities.
        val suggestedItems = suggestedFriendsList.toActivityItems(pro = false)

        // The order is fixed: incoming, friends, pending, then suggestions.
        if (incomingItems.isNotEmpty()) {
            items.add(incomingInvitesHeader)
            items.addAll(incomingItems)
        }
        if (friendItems.isNotEmpty()) {
            items.addAll(friendItems)
        }
        if (outgoingItems.isNotEmpty()) {
            items.add(pendingInvitesHeader)
            items.addAll(outgoingItems)
        }
        if (suggestedItems.isNotEmpty()) {
            items.addAll(suggestedItems)
        }

        return items
    }

    /**
     * Each suggestion becomes a Friend row, not a FriendSuggestion, named by displayName when
     * present, otherwise by name, and showing its activity count.
     */
    private suspend fun fetchSuggestedItems(): List<ListItem> {
        val suggestions = friendRepository.getSuggestions()
        val suggestedItems = suggestions
            .map { suggestion ->
                ListItem.Friend(
                    userId = suggestion.userId,
                    userIcon = suggestion.avatarUrl?.let { IconModel.IconType(it) } ?: placeholderIcon,
                    name = TextResource.LocalizedText(suggestion.displayName ?: suggestion.name),
                    friendsInfo = TextResource.PluralResource(
                        R.plurals.x_activities,
                        suggestion.activityCount,
                        suggestion.activityCount,
                    ),
                    isPro = suggestion.isPro,
                    itemId = suggestion.userId.hashCode().toLong(),
                )
            }
        // The friends title header goes before the entries and only when there is at least one, so
        // an empty result adds no lone header.
        return if (suggestedItems.isNotEmpty()) listOf(friendsTitleHeader) + suggestedItems else emptyList()
    }

    /**
     * Uses the bundle's own user objects. Incoming and outgoing requests keep the bundle's order,
     * while friends are sorted with FriendComparator. Unlike buildItems, suggestions here get the
     * suggested-friends header.
     */
    private fun buildFriendItems(bundle: FriendsBundle): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()

        val incomingItems = bundle.requests.incoming.map { user ->
            val friendCount = user.friendsCount ?: 0
            ListItem.IncomingRequest(
                userId = user.userId,
                userIcon = user.avatarUrl?.let { IconModel.IconType(it) } ?: placeholderIcon,
                name = TextResource.LocalizedText(user.name),
                friendsInfo = TextResource.PluralResource(
                    R.plurals.x_common_friends,
                    friendCount,
                    friendCount,
                ),
                isPro = user.isPro,
                itemId = user.userId.hashCode().toLong(),
            )
        }
        if (incomingItems.isNotEmpty()) {
            items.add(incomingInvitesHeader)
            items.addAll(incomingItems)
        }

        val friendsList = bundle.friends
        // Only the friends group is reordered; the other groups stay as the repository returned
        // them.
        val sortedFriendsList = friendsList.sortedWith(FriendComparator())
        val friendItems = sortedFriendsList.toRequestItems()
        if (friendItems.isNotEmpty()) {
            items.addAll(friendItems)
        }

        val outgoingItems = bundle.requests.outgoing.map { user ->
            ListItem.OutgoingRequest(
                userId = user.userId,
                userIcon = user.avatarUrl?.let { IconModel.IconType(it) } ?: placeholderIcon,
                name = TextResource.LocalizedText(user.name),
                friendsInfo = TextResource.PluralResource(
                    R.plurals.x_activities,
                    user.activityCount,
                    user.activityCount,
                ),
                isPro = user.isPro,
                itemId = user.userId.hashCode().toLong(),
            )
        }
        if (outgoingItems.isNotEmpty()) {
            items.add(pendingInvitesHeader)
            items.addAll(outgoingItems)
        }

        // The header is added only when there is at least one suggestion, matching the other
        // groups.
        val suggestedItems = bundle.suggestions.toActivityItems(pro = false)
        if (suggestedItems.isNotEmpty()) {
            items.add(suggestedFriendsHeader)
            items.addAll(suggestedItems)
        }

        return items
    }

    /**
     * The pro flag picks the subtitle: true shows the activity count, false shows common friends
     * with null as 0. Every call in this class passes false.
     */
    private fun List<FriendUser>.toActivityItems(pro: Boolean): ArrayList<ListItem> {
        val items = ArrayList<ListItem>()
        for (item in this) {
            val userFriendsInfo =
                if (pro) {
                    TextResource.PluralResource(
                        R.plurals.x_activities,
                        item.activityCount,
                        item.activityCount,
                    )
                } else {
                    TextResource.PluralResource(
                        R.plurals.x_common_friends,
                        item.friendsCount ?: 0,
                        item.friendsCount ?: 0,
                    )
                }
            // Every row gets the same id scheme as the other user rows, so a user keeps the same
            // id whichever group they land in.
            items.add(
                ListItem.FriendSuggestion(
                    userId = item.userId,
                    userIcon = item.avatarUrl?.let { IconModel.IconType(it) } ?: placeholderIcon,
                    name = TextResource.LocalizedText(item.name),
                    friendsInfo = userFriendsInfo,
                    isPro = item.isPro,
                    itemId = item.userId.hashCode().toLong(),
                ),
            )
        }
        return items
    }

    /**
     * Produces Friend rows named by displayName when present, otherwise by name, each showing the
     * activity count.
     */
    private fun List<FriendUser>.toRequestItems(): List<ListItem> {
        val items = ArrayList<ListItem>()
        for (item in this) {
            items.add(
                ListItem.Friend(
                    userId = item.userId,
                    userIcon = item.avatarUrl?.let { IconModel.IconType(it) } ?: placeholderIcon,
                    name = TextResource.LocalizedText(item.displayName ?: item.name),
                    friendsInfo = TextResource.PluralResource(
                        R.plurals.x_activities,
                        item.activityCount,
                        item.activityCount,
                    ),
                    isPro = item.isPro,
                    itemId = item.userId.hashCode().toLong(),
                ),
            )
        }
        // The title header precedes the friend rows, and an empty input gives an empty list rather
        // than a bare header.
        return if (items.isNotEmpty()) listOf(friendsTitleHeader) + items else emptyList()
    }

    override fun onResume() {
    }

    /**
     * Every event reloads; after a sign-out this shows the not-logged-in row, and after a sign-in
     * it loads the friends.
     */
    override fun onEvent(event: AuthenticationEvent) {
        loadCurrentStatus()
    }

    override fun onDestroy() {
        // Undoes the registration made in init, so later authentication events no longer reach
        // this view model.
        authenticationRepository.removeListener(this)
    }
}
