// Written from its callers (UserProfileFragment, UserProfileClickListener and the dashboard's collectors): the
// dashboard's view model. What the tree holds feeds it for real: the user's stored activities (their statistics and
// count), the signed-in user and the PRO access; the rows of my tours and favourites show their titles; the friends'
// strip, the peaks and the profile have no repository in any file, so their flows stay empty and what they would fill
// stays hidden.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ActivitySettingsViewModel(
    val statisticsRepository: UserActivityStatistics,
    private val authenticationRepository: AuthenticationRepository,
    access: StateFlow<Boolean>,
) : androidx.lifecycle.ViewModel() {

    /** The offline maps' PRO access: read at once by the row's click and bind, collected to rebind the row. */
    class Access(private val state: StateFlow<Boolean>) : Flow<Boolean> by state {
        @JvmField
        val hasAccess: () -> Boolean = { state.value }
        val currentValue: () -> Boolean = hasAccess
    }

    val toggleState = Access(access)

    @JvmField
    val offlineMapsAccess = toggleState

    /** The signed-in user (null while nobody is). */
    val userState: StateFlow<Any?> = authenticationRepository.userInfo()

    /** The user's id for the statistics: null while nobody is signed in. */
    fun userIdentifier(): String? = (userState.value as? UserProfile)?.id

    fun getUserId(): String? = userIdentifier()

    /** The figure the statistics show; the grouped selector picks it by ordinal. */
    val actions = MutableStateFlow(StatisticsType.DISTANCE)

    fun onStatisticsTypeSelected(index: Int) {
        actions.value = StatisticsType.entries[index]
    }

    /** The user's stored activities, counted again on each change and on each sign-in. */
    class ActivityStore(private val statistics: UserActivityStatistics, private val user: StateFlow<Any?>) {
        fun userDetailsFlow(): Flow<Int> = user.flatMapLatest { statistics.activityCount((it as? UserProfile)?.id) }

        /** The user's last activity (the older profile's last activity card): no file gives its query or card yet. */
        fun userFlow(): Flow<Any?> = emptyFlow()
    }

    val userRepository = ActivityStore(statisticsRepository, userState)

    /** The friends' activities strip, the friend requests, the peaks: no repository in the tree gives them. */
    val listItems: Flow<List<TextSpec>> = emptyFlow()

    class EmptySource {
        fun preferencesFlow(): Flow<Int> = emptyFlow()
        fun membershipFlow(): Flow<Int> = emptyFlow()
    }

    val preferencesRepository = EmptySource()
    val membershipRepository = EmptySource()

    /** The rows of my tours and favourites (the older profile's myToursItem and favoritesItem): each shown with its title. */
    val profileState: Flow<TextSpec> = flowOf(TextSpec(TextResource(R.string.my_tours_title), IconHolder(2131231448), false, null, false))
    val statisticsState: Flow<TextSpec> = flowOf(TextSpec(TextResource(R.string.favorites_title), IconHolder(2131231448), false, null, false))

    /** The PRO banner shows while the user has no PRO access. */
    val contentState: Flow<Boolean> = access.map { !it }

    @JvmField
    val events = ProfileEvents()

    val navigationEvents: Flow<Any> = events.flow

    /** The header card's tap (the older profile's connect row): the connected services open. */
    fun refreshProfile() {
        events.send(OpenConnectionServiceEvent)
    }

    /** A signed-in user's notifications action (UserProfileClickAction): the notification centre opens. */
    fun onNotificationsClicked() {
        events.send(OpenNotificationsEvent)
    }

    /** A signed-in user's account action (UserProfileClickAction): the account sheet opens. */
    fun onAccountActionClicked() {
        events.send(OpenMyAccountEvent)
    }

    /**
     * The header's secondary action (UserProfileClickAction): no file shows it; assumed the older profile's header row
     * beside the user's status, its connect row (as [refreshProfile]): the connected services open.
     */
    fun onSecondaryActionClicked() {
        events.send(OpenConnectionServiceEvent)
    }
}
