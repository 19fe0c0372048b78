/*
 * Backs a sign-in or account entry point. It exposes session, permission, profile, activity, tour,
 * favourite, offline-area and notification streams, and turns a login tap into a one-shot
 * navigation event. Combined streams are shared with stateIn on viewModelScope using
 * SharingDefaults.started. The remaining streams are cold flows built with flow { emitAll(...) }
 * and distinctUntilChanged. onLoginClicked reads the current value of userState. loadAvatarUrl and
 * loadDisplayName share userInfoCache, so whichever of them fetches a user first fills the cache
 * for the other.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brinefen.shared.authentication.ui.login.AuthenticationArgs
import com.brinefen.shared.authentication.ui.login.analytics.AuthenticationEvents
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class LoginViewModel(
    private val userRepository: ActivityFeedRepository,
    private val loginRepository: SuspendHost?,
    private val sessionRepository: LocationFlow,
    private val avatarRepository: UserProfileRepository,
    private val analyticsTracker: AnalyticsTracker,
    private val tourRepository: TourRepository,
    private val favoriteListStore: FavoriteListStore,
    private val localStore: LocalStore?,
    private val offlineAreaRepository: OfflineAreaRepository,
    private val preferences: UserPreferences,
    private val store: Store,
    private val stateStore: StateStore,
    appConfig: AppConfig,
    profileSource: ProfileSource,
    sessionSource: SessionSource,
    private val cardProvider: CardProvider,
    private val formatterProvider: FormatterProvider,
    private val permissionSource: PermissionSource,
    permissionRepository: PermissionRepository,
    imageErrorListener: ImageErrorListener,
) : ViewModel() {
    val userState: StateFlow<UserSession?> = appConfig.userSession()

    /**
     * Keyed by user id and filled only on a successful fetch, and nothing removes entries. A null
     * fetch is retried on the next call, and a cached profile stays as first fetched for the life
     * of this view model.
     */
    private val userInfoCache = mutableMapOf<String, UserProfile>()

    /**
     * No replay, so an event emitted while nothing collects is lost. With a collector, up to 20
     * undelivered events are buffered; beyond that tryEmit returns false and the event is dropped.
     */
    private val events = MutableSharedFlow<LoginViewEvent>(extraBufferCapacity = 20)

    val eventsSink: SharedFlow<LoginViewEvent> = events
    private val permissionState = permissionRepository.stateFlow()
    private val permissionEvents = permissionRepository.eventFlow()

    /**
     * True only when permission is granted and the store reports a non-null session. Stays false
     * until both sources have emitted.
     */
    val accountState: StateFlow<Boolean> =
        combine(
            permissionState,
            store.getSession(),
        ) { hasPermission, session ->
            hasPermission && session != null
        }.stateIn(viewModelScope, SharingDefaults.started, false)

    private val avatarState =
        run {
            // Session activity shared as a state flow before being combined with the profile inputs
            val avatarStateSource =
                sessionSource
                    .activeState()
                    .stateIn(viewModelScope, SharingDefaults.started, false)

            // ProfileState is built only after all four inputs have emitted once; until then the
            // all-null and false placeholder is held. isActivated is derived from the image-error
            // value.
            combine(
                userState,
                imageErrorListener.errors,
                profileSource.updates,
                avatarStateSource,
            ) { appCompatResources, cachedUpdate, reloadAccount, sessionState ->
                ProfileState(
                    appCompatResources = appCompatResources,
                    cachedUpdate = cachedUpdate,
                    reloadAccount = reloadAccount,
                    sessionState = sessionState,
                    isActivated = ActivateState.isActivated(cachedUpdate),
                )
            }.stateIn(viewModelScope, SharingDefaults.started, ProfileState(null, null, null, false, false, false))
        }

    /**
     * The user id is read once, at construction. If none is stored, a plain MutableStateFlow(null)
     * is used, and it never changes. A null card also maps to null.
     */
    val profileState: StateFlow<ActivateState?> =
        preferences
            .currentUserId()
            ?.let { userId ->
                cardProvider
                    .cardFlow(userId)
                    .map { card -> card?.let { ActivateState(userId, it) } }
                    .stateIn(viewModelScope, SharingDefaults.started, null)
            }
            ?: MutableStateFlow(null)

    /**
     * flow { emitAll(...) } defers the observe call until collection, and each collector triggers
     * its own call.
     */
    val notificationsState =
        flow {
            emitAll(stateStore.observeNotificationCount())
        }.distinctUntilChanged()

    val activityPages =
        run {
            // True only when a session exists and tracking is enabled.
            val trackingState =
                combine(userState, analyticsTracker.state()) { session, isTracking ->
                    session != null && isTracking
                }
            val activities =
                flow {
                    emitAll(userRepository.observeActivities())
                }
            // Session changes that keep the same user id are skipped, so the entries are re-gated
            // only when the user really changes. Example: user "u1" with tracking on passes the
            // entries through, while tracking off or no user yields null.
            combine(
                userState
                    .distinctUntilChanged { old, new -> old?.userId == new?.userId }
                    .map { it?.userId },
                activities,
                trackingState,
            ) { userId, entries, isTracking ->
                if (userId != null && isTracking) entries else null
            }
        }

    val tourState =
        flow {
            emitAll(tourRepository.observeTours())
        }.distinctUntilChanged()

    val poiState =
        flow {
            emitAll(favoriteListStore.observeFavorites())
        }.distinctUntilChanged()

    val photoState =
        flow {
            emitAll(offlineAreaRepository.observeOfflineAreas())
        }.distinctUntilChanged()

    fun getUserId(): String? = userState.value?.userId

    fun onLoginClicked() {
        val userId = getUserId()

        // With no signed-in user, authentication is requested with its source and feature tags,
        // and account analytics is skipped.
        if (userId == null) {
            // login flow
            events.tryEmit(
                ShowAuthentication(
                    AuthenticationArgs(
                        AuthenticationEvents.Source.MyBrinefen,
                        AuthenticationEvents.Feature.Connect,
                    ),
                ),
            )
            return
        }
        // Analytics is recorded before the event is emitted, and it is recorded even when tryEmit
        // drops the event.
        analyticsTracker.trackAccountOpened()
        events.tryEmit(ShowAccount)
    }

    suspend fun loadAvatarUrl(userId: String?): String? {
        // A null id returns null without touching the cache or the repository.
        if (userId == null) return null

        // Check cache first
        userInfoCache[userId]?.let {
            return it.avatarUrl
        }

        // Fetch if not in cache
        val userInfo = avatarRepository.fetchUser(userId)
        return if (userInfo != null) {
            userInfoCache[userId] = userInfo
            userInfo.avatarUrl
        } else {
            null
        }
    }

    suspend fun loadDisplayName(userId: String?): String? {
        // Same cache-then-fetch steps as loadAvatarUrl, returning the display name instead of the
        // avatar URL.
        if (userId == null) return null

        // Check cache first
        userInfoCache[userId]?.let {
            return it.displayName
        }

        // Fetch if not in cache
        val userInfo = avatarRepository.fetchUser(userId)
        return if (userInfo != null) {
            userInfoCache[userId] = userInfo
            userInfo.displayName
        } else {
            null
        }
    }
}
