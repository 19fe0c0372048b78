/*
 * Main-screen view model that turns tracking, permission, login and update state into UI-facing
 * flows and one-shot `Action` commands. Every command goes through one unlimited channel, exposed
 * as `sharedPermissionRequests` for a single collector. The init block registers this object with
 * the saving delegate and rating repository, then starts coroutines for login changes, invalidated
 * ids, tour type, offline maps, remote-config update checks, pro status and trial tracking.
 * Tracking starts or continues only when the UI has set `locationServicesEnabled` and
 * `locationPermissionState`; otherwise a pending flag is set, and `onPermissionResult` retries it
 * once every permission is granted.
 */
package com.brinefen.tour.screen.main

import account.AnonymousUserUseCase
import account.LoginUserUseCase
import account.LogoutUserUseCase
import ads.AdsRepository
import android.Manifest
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.AppVisibleUseCase
import app.PushChannelsPropertyUseCase
import at.brinefen.tracking_library.TrackingFlowManager
import auth.AuthenticationRepository
import base.BaseViewModel
import billing.BillingRepository
import com.brinefen.tour.navigation.UserActivityIdentifier
import com.brinefen.tour.repository.FirebaseRemoteConfigRepository
import com.brinefen.tour.repository.ForceUpdateRepository
import com.brinefen.tour.repository.RatingRepository
import com.brinefen.tour.repository.UserSettingsRepository
import com.brinefen.tour.worker.MissingUserActivitesSyncWorker
import features.FeaturesRepository
import format.UnitFormatter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import offline.MapHandler
import offline.OfflineMapRepository
import permissions.PermissionRepository
import recording.Sport
import recording.TrackingAction
import repository.FinishSavingDelegate
import repository.FriendRepository
import repository.FriendsLivePositionRepository
import repository.GeneralInfoRepository
import repository.UserFilterAndTourTypeRepository
import social.FriendsLivePositionObserver
import social.UserProperty
import timber.log.Timber
import usage.UsageTracker
import usageevent.UsageTrackingEvent
import validation.TrackingStatusValidation
import java.util.ConcurrentModificationException
import kotlin.math.absoluteValue

/**
 * Friend repositories, tracking status manager, features repository and unit formatter are plain
 * constructor parameters, read only while properties are initialised.
 */
class MainActivityViewModel(
    friendRepository: FriendRepository,
    friendsLivePositionRepository: FriendsLivePositionRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val adsRepository: AdsRepository,
    private val finishSavingDelegate: FinishSavingDelegate,
    private val generalInfoRepository: GeneralInfoRepository,
    private val offlineMapRepository: OfflineMapRepository,
    private val ratingRepository: RatingRepository,
    private val trackingFlowManager: TrackingFlowManager,
    private val trackingStatusValidation: TrackingStatusValidation,
    private val usageTracker: UsageTracker,
    private val userFilterAndTourTypeRepository: UserFilterAndTourTypeRepository,
    private val userSettingsRepository: UserSettingsRepository,
    private val permissionRepository: PermissionRepository,
    private val forceUpdateRepository: ForceUpdateRepository,
    private val billingRepository: BillingRepository,
    private val appVisibleUseCase: AppVisibleUseCase,
    private val pushChannelsPropertyUseCase: PushChannelsPropertyUseCase,
    private val anonymousUserUseCase: AnonymousUserUseCase,
    private val loginUserUseCase: LoginUserUseCase,
    private val logoutUserUseCase: LogoutUserUseCase,
    private val userProperty: UserProperty,
    trackingStatusManager: TrackingFlowManager.TrackingStatusManager,
    featuresRepository: FeaturesRepository,
    unitFormatter: UnitFormatter,
) : BaseViewModel(), FinishSavingDelegate.Listener, RatingRepository.Listener {

    // The lambda reads `onDistanceUpdate` at call time, so a callback set later still receives
    // distances, and values arriving while it is null are dropped.
    private val friendsLivePositionObserver = FriendsLivePositionObserver(
        unitFormatter,
        friendRepository,
        friendsLivePositionRepository,
    ) { onDistanceUpdate?.invoke(it) }

    // Commands for the UI, all sent through `permissionRequests` whatever they concern; the
    // classes holding arrays are not data classes, so they compare by identity.
    sealed class Action {
        data class Error(val throwable: Throwable?) : Action()
        class StartTrackingService(val sport: Sport, val interval: Long) : Action()
        data object StopTrackingService : Action()
        data object ShowStopTrackingDialog : Action()
        data object ShowStopAndDeleteTrackingDialog : Action()
        data object StopAndDeleteTrackingService : Action()
        data object PauseTrackingService : Action()
        data object ShowProLayerHint : Action()
        data object HideProLayerHint : Action()
        data object ShowTrackingPermissionPermanentlyDenied : Action()
        data object RunTrackingPreconditions : Action()
        class RequestLocationPermissions(val permissions: Array<String>) : Action()
        class RequestPermissions(val permissions: Array<String>) : Action()
        data object ContinueTrackingService : Action()
        data object ShowTrackingInterruptedDialog : Action()
        data object ShowUpdateAvailable : Action()
        data object ShowUpdateRequired : Action()
        data object ShowActivityChangeDialog : Action()
        data class ChangeActivityTypeTrackingService(val type: Long) : Action()
    }

    // With an unlimited buffer `send` never suspends, and events wait until collected;
    // `consumeAsFlow` allows only one collection, and a second one throws `IllegalStateException`.
    private val permissionRequests = Channel<Action>(Channel.UNLIMITED)
    val sharedPermissionRequests = permissionRequests.consumeAsFlow()

    // Null means the status is not known yet; outside code only sees the read-only `StateFlow`.
    private val trackingPermissionState = MutableStateFlow<PermissionRepository.Status?>(null)
    val trackingPermissionFlow: StateFlow<PermissionRepository.Status?> = trackingPermissionState

    // Public and mutable so the UI can write it; `startTracking` treats null as "do not ask yet",
    // while `continueTracking` asks anyway.
    val locationPermissionState = MutableStateFlow<PermissionRepository.Status?>(null)

    // Eager sharing starts collecting at construction, but the value stays false until the first
    // emission, so `startAdUpdates` called before then does not skip ads.
    val proActiveState = authenticationRepository.isProUser()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val proLayerState = featuresRepository.proLayerEnabled
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val trackingStatusState = MutableStateFlow(false)
    // Cold flow that first emits after both sources have emitted; for example,
    // `trackingStatusState` true and a non-pro user give `MapState(showProHint = true,
    // isAreaOutOfBounds = true)`.
    val mapStateFlow = combine(
        trackingStatusState,
        authenticationRepository.isProUser(),
    ) { isAreaOutOfBounds, isPro ->
        MapState(
            showProHint = !isPro,
            isAreaOutOfBounds = isAreaOutOfBounds,
        )
    }

    private val hasOfflineMapsState = MutableStateFlow(false)
    val hasOfflineMaps: StateFlow<Boolean> = hasOfflineMapsState

    data class MapState(val showProHint: Boolean, val isAreaOutOfBounds: Boolean)

    // `lastUpdateTime` holds epoch milliseconds, written on each tick of `adUpdateJob`.
    var adUpdateJob: Job? = null
    var lastUpdateTime: Long = 0L

    // Both stay false until the remote-config coroutine in init finishes, so earlier readers see
    // false.
    var forceUpdateHard = false
    var updateAvailable = false

    // Read once at construction; later changes come only through whatever the returned object
    // itself exposes.
    val trackingStatus = trackingStatusManager.getStatus()

    // UI callbacks, each invoked with `?.invoke`, so an unset callback drops the event;
    // `onDestroy` clears three of them.
    var onTriggerEvent: ((String) -> Unit)? = null
    var onDistanceUpdate: ((Long) -> Unit)? = null
    var onUserActivitySaved: ((UserActivityIdentifier) -> Unit)? = null
    var onAidInvalidated: ((String) -> Unit)? = null

    // `result` is only logged. When not all are granted, the pending flags stay set, so a later
    // fully granted result still retries. The retries re-check `locationPermissionState` and
    // `locationServicesEnabled`, so these must be updated before this call, or the permission
    // request is sent again.
    fun onPermissionResult(result: ArrayList<String>, allGranted: Boolean) {
        Timber.d("onPermissionResult: %s", result)

        viewModelScope.launch {
            if (!allGranted) return@launch
            if (trackingRequested) {
                trackingRequested = false
                startTracking()
            }
            if (continueTrackingPending) {
                continueTrackingPending = false
                continueTracking()
            }
        }
    }

    // Starts at 14 and is replaced by the selected tour type id in init when one exists.
    private val trackingIntervalSeconds = MutableStateFlow(14L)
    val trackingIntervalFlow = trackingIntervalSeconds.asStateFlow()
    // Starts false, so `startTracking` before the UI updates it sends `RunTrackingPreconditions`.
    val locationServicesEnabled = MutableStateFlow(false)

    init {
        // Both registrations are undone in `onDestroy`.
        finishSavingDelegate.setListener(this)
        ratingRepository.listener = this

        // Both use cases run one after the other in the same coroutine.
        viewModelScope.launch {
            appVisibleUseCase()
            pushChannelsPropertyUseCase()
        }

        viewModelScope.launch {
            // `collectLatest` cancels a still-running block, such as `loginUserUseCase`, when a
            // new user id arrives.
            authenticationRepository.userIdFlow().collectLatest { userId ->
                if (userId == null) {
                    // Logged out: records `is_logged_in` as false plus user properties built from
                    // the current settings.
                    anonymousUserUseCase.usageTracker.track(UsageTrackingEvent.Property("is_logged_in", false))
                    anonymousUserUseCase.usageTracker.track(
                        UserProperty.fromSettings(anonymousUserUseCase.settingsRepository.currentSettings())
                    )

                    // Sync missing user activities once a network connection is available
                    val constraints = Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                    val request = OneTimeWorkRequest.Builder(MissingUserActivitesSyncWorker::class.java)
                        .setConstraints(constraints)
                        .build()
                    // With `KEEP`, a request is dropped while unique work of this name is still
                    // pending or running, so repeated logouts queue at most one sync.
                    WorkManager.getInstance(anonymousUserUseCase.context).enqueueUniqueWork(
                        "MissingUserActivitesSyncWorker",
                        ExistingWorkPolicy.KEEP,
                        request,
                    )

                    // Stops friend position updates for the logged-out state and clears the job
                    // reference.
                    friendsLivePositionObserver.updateJob?.cancel()
                    friendsLivePositionObserver.updateJob = null
                    return@collectLatest
                }

                // The observer starts only after the login use case returns for this user id.
                loginUserUseCase(LoginUserUseCase.Source.UserId(userId))
                friendsLivePositionObserver.start()
            }
        }

        viewModelScope.launch {
            authenticationRepository.aidInvalidatedFlow().collectLatest {
                Timber.d("aid invalidated")
                // The email is used only when the user name is null, not when it is blank; for
                // example, user name "" with an email set gives "", which the blank check rejects,
                // so no callback fires.
                val identifier = authenticationRepository.getAuthInfo()?.user?.userName
                    ?: authenticationRepository.getAuthInfo()?.user?.email
                if (identifier != null && !identifier.isBlank()) {
                    onAidInvalidated?.invoke(identifier)
                }
            }
        }

        viewModelScope.launch {
            // One-shot read; when it is null, the interval flow keeps 14.
            val tourTypeId = userFilterAndTourTypeRepository.selectedTourTypeId()
            if (tourTypeId != null) {
                trackingIntervalSeconds.emit(tourTypeId)
            }
        }

        viewModelScope.launch {
            // Waits 500 ms before observing. Each emission re-queries `hasOfflineAreas()` instead
            // of using the emitted value, and `collectLatest` drops a query that a newer emission
            // makes stale.
            delay(500L)
            offlineMapRepository.observeOfflineAreas().collectLatest {
                hasOfflineMapsState.emit(offlineMapRepository.hasOfflineAreas())
            }
        }

        viewModelScope.launch {
            val hardUpdateKey = FirebaseRemoteConfigRepository.ConfigKey.ForceUpdateHard.key
            // An empty config string counts as no config.
            val hardUpdateValue = FirebaseRemoteConfigRepository.remoteConfig()
                .getString(hardUpdateKey)
                .takeIf { it.isNotEmpty() }
            // A decoding failure is logged and yields null, which makes `forceUpdateHard` false.
            val hardUpdateConfig = hardUpdateValue?.let { value ->
                runCatching {
                    FirebaseRemoteConfigRepository.json.decodeFromString(
                        FirebaseRemoteConfigRepository.ForceUpdateConfig.serializer(),
                        value,
                    )
                }.onFailure {
                    Timber.e(it, "Unable to decode $hardUpdateKey")
                }.getOrNull()
            }
            forceUpdateHard = if (hardUpdateConfig == null) {
                false
            } else {
                forceUpdateRepository.isUpdateRequired(hardUpdateConfig)
            }
            // Checked whether or not a hard-update config exists.
            updateAvailable = forceUpdateRepository.isUpdateAvailable()
        }

        viewModelScope.launch {
            // Only a switch to pro sends a command; becoming non-pro sends nothing, and no show
            // hint is sent here.
            authenticationRepository.isProUser().collectLatest { isPro ->
                if (isPro) {
                    permissionRequests.send(Action.HideProLayerHint)
                }
            }
        }

        viewModelScope.launch {
            // Uses only the first emission; a null result or one without data ends the coroutine.
            val products = billingRepository.observeProducts().first()?.dataOrNull() ?: return@launch
            val trialProduct = products.firstOrNull {
                it.productId == BillingRepository.TRIAL_SUBSCRIPTION
            } ?: return@launch
            // `trial_consumed` is true when the trial product no longer offers a free trial; a
            // missing trial product records nothing.
            usageTracker.track(UsageTrackingEvent.Property("trial_consumed", !trialProduct.hasFreeTrial()))
        }
    }

    override fun setHandler(handler: MapHandler) {
        friendsLivePositionObserver.handler = handler
    }

    // The argument is ignored; whatever handler is set gets cleared.
    override fun clearHandler(handler: MapHandler) {
        friendsLivePositionObserver.handler = null
    }

    fun cancelAdUpdate() {
        Timber.d("cancelAdUpdateJob")
        adUpdateJob?.cancel()
        adUpdateJob = null
    }

    // Cancelling first keeps at most one refresh loop. Pro users and a null or non-positive
    // interval get none.
    suspend fun startAdUpdates() {
        cancelAdUpdate()
        if (proActiveState.value) return

        val refreshInterval = adsRepository.getAdRefreshInterval()?.takeIf { it > 0 } ?: return
        // The interval is in seconds; 30 gives a 30 000 ms delay, so `lastUpdateTime` moves every
        // 30 s. The job runs in its own scope, not `viewModelScope`, so only `cancelAdUpdate`
        // stops it.
        adUpdateJob = CoroutineScope(Dispatchers.Default).launch {
            while (isActive) {
                delay(refreshInterval * 1000L)
                lastUpdateTime = System.currentTimeMillis()
            }
        }
    }

    override fun onTriggerEvent(triggerEvent: String) {
        onTriggerEvent?.invoke(triggerEvent)
    }

    // Dispatched through `viewModelScope`, so the callback runs in that scope's context.
    override fun onFinishedSaving(activityId: Long, internalId: Long?, uuid: String?) {
        viewModelScope.launch {
            Timber.d("finishedSaving $activityId with internal $internalId for $uuid")

            // `InternalId` is used only when `internalId` and `uuid` are both non-null and the
            // absolute values match; activity -5 with internal id 5 gives `InternalId(5, uuid)`,
            // while activity 42 with internal 5 gives `Id(42)`.
            val userActivityIdentifier = if (internalId != null && uuid != null && activityId.absoluteValue == internalId.absoluteValue) {
                UserActivityIdentifier.InternalId(internalId, uuid)
            } else {
                UserActivityIdentifier.Id(activityId)
            }
            onUserActivitySaved?.invoke(userActivityIdentifier)
        }
    }

    // Undoes the init registrations, removes the friend observer from the repository's `observers`
    // and drops the UI callbacks.
    override fun onDestroy() {
        ratingRepository.listener = null
        onDistanceUpdate = null
        onUserActivitySaved = null
        onAidInvalidated = null
        friendsLivePositionObserver.friendsLivePositionRepository.observers.remove(friendsLivePositionObserver)
        finishSavingDelegate.removeListener(this)
    }

    // Only asks the UI to stop the tracking service; saving is reported later through
    // `onFinishedSaving`.
    fun saveActivity() {
        viewModelScope.launch {
            permissionRequests.send(Action.StopTrackingService)
        }
    }

    // When location services are off or permission is not Granted, nothing starts;
    // trackingRequested lets onPermissionResult retry. A null status sends no permission request,
    // Denied shows the permanently-denied action, and any other status asks for coarse and fine
    // location.
    fun startTracking() {
        viewModelScope.launch {
            if (!locationServicesEnabled.value ||
                locationPermissionState.value != PermissionRepository.Status.Granted
            ) {
                trackingRequested = true
                if (!locationServicesEnabled.value) {
                    permissionRequests.send(Action.RunTrackingPreconditions)
                }
                when (locationPermissionState.value) {
                    null, PermissionRepository.Status.Granted -> Unit
                    PermissionRepository.Status.Denied ->
                        permissionRequests.send(Action.ShowTrackingPermissionPermanentlyDenied)
                    else -> permissionRequests.send(
                        Action.RequestPermissions(LOCATION_PERMISSIONS)
                    )
                }
                return@launch
            }

            // Without a selection, 14 is used; the same id picks the `Sport` and is sent as
            // `interval`.
            val tourTypeId = userFilterAndTourTypeRepository.selectedTourTypeId() ?: 14L
            val sport = Sport.fromTourTypeId(tourTypeId)
            permissionRequests.send(Action.StartTrackingService(sport, tourTypeId))
        }
    }

    fun stopTracking() {
        // The points are copied before the coroutine, so the dialog choice uses the state at call
        // time.
        val locationList = trackingFlowManager.points.toList()
        val statusSet = trackingFlowManager.statusSet
        // A `ConcurrentModificationException` during the scan counts as no detection, so
        // confidence becomes 0.
        val sportDetection = try {
            statusSet.firstOrNull { it is TrackingAction.SportChange } as? TrackingAction.SportChange
        } catch (e: ConcurrentModificationException) {
            null
        }
        val confidence = sportDetection?.confidence ?: 0

        viewModelScope.launch {
            // Short recordings or uncertain sport detection are offered for deletion
            if (locationList.size >= 20 && confidence >= 0x64) {
                // For example, 25 points with confidence 0x64 or higher get the plain stop dialog,
                // while 19 points, or confidence 0, get the stop-and-delete dialog.
                permissionRequests.send(Action.ShowStopTrackingDialog)
            } else {
                permissionRequests.send(Action.ShowStopAndDeleteTrackingDialog)
            }
        }
    }

    // Unlike `startTracking`, a null permission status still requests location permissions here.
    fun continueTracking() {
        viewModelScope.launch {
            if (locationServicesEnabled.value && locationPermissionState.value == PermissionRepository.Status.Granted) {
                permissionRequests.send(Action.ContinueTrackingService)
            } else {
                // Cleared and retried by `onPermissionResult` once every permission is granted.
                continueTrackingPending = true
                if (!locationServicesEnabled.value) {
                    permissionRequests.send(Action.RunTrackingPreconditions)
                }
                if (locationPermissionState.value == PermissionRepository.Status.Denied) {
                    permissionRequests.send(Action.ShowTrackingPermissionPermanentlyDenied)
                } else {
                    permissionRequests.send(Action.RequestPermissions(LOCATION_PERMISSIONS))
                }
            }
        }
    }

    // Set only when preconditions fail and reset before each retry; both are touched only from
    // `viewModelScope` coroutines and `onPermissionResult`.
    private var continueTrackingPending = false
    private var trackingRequested = false

    companion object {
        /**
         * These arrays are shared instances and arrays are mutable, so a change by one caller is
         * seen by all.
         */
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )

        val COARSE_LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
        )

        /**
         * Holds the same two permissions as `LOCATION_PERMISSIONS`.
         */
        val ALL_LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    }
}
