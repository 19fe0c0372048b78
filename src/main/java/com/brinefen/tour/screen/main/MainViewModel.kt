/*
 * Connects the main screen to the tracking service, login state, live friend positions, map-area
 * events, rating triggers and usage analytics. The init block registers this object as a listener
 * on several repositories, and onCleared removes those registrations again. Each tracking command
 * goes straight to the service if it is running; otherwise the service is started in the
 * foreground with the command in its intent. Each command then records an analytics event whose
 * activity type comes from the selected tour type. Results go back to the screen through nullable
 * callback properties, which do nothing while unset.
 */
package com.brinefen.tour.screen.main

import account.AccountStatus
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import at.brinefen.tracking_library.StartParameters
import at.brinefen.tracking_library.TrackingService
import at.brinefen.tracking_library.TrackingService.Companion.Command
import at.brinefen.tracking_library.util.TrackingStatusValidation
import authentication.AuthenticationRepository
import com.brinefen.authenticationlibrary.model.UserInfo
import com.brinefen.maplibrary.mapbox.MapHandlerAwareViewModel
import com.brinefen.tour.repository.RatingRepository
import eventparams.EventParameters
import friends.LiveFriendsManager
import friendsmap.FriendsMapLayer
import geometry.GeoMath
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import logging.Logger
import mapview.MapAreaListener
import mapview.MapHandler
import repository.FinishSavingDelegate
import repository.FriendRepository
import repository.FriendsLivePositionRepository
import repository.GeneralInfoRepository
import repository.NavigationReferenceRepository
import repository.RemoteConfigRepository
import repository.UserFilterAndTourTypeRepository
import repository.UserSettingsRepository
import session.UserSession
import sport.Sport
import tour.TourRepository
import tourdetail.TourDetail
import tracking.TrackingFlowManager
import usage.DefaultUsageTracker
import usage.UsageTracker
import usageevent.UsageTrackingEvent
import java.util.ArrayList
import java.util.HashMap
import kotlin.math.abs

class MainViewModel(
    private val authenticationRepository: AuthenticationRepository,
    private val trackingStatusManager: TrackingFlowManager.TrackingStatusManager,
    private val trackingFlowManager: TrackingFlowManager,
    private val userFilterAndTourTypeRepository: UserFilterAndTourTypeRepository,
    friendRepository: FriendRepository,
    friendsMapLayer: FriendsMapLayer,
    friendsLivePositionRepository: FriendsLivePositionRepository,
    private val finishSavingDelegate: FinishSavingDelegate,
    private val validation: TrackingStatusValidation,
    private val navigationReferenceRepository: NavigationReferenceRepository,
    private val generalInfoRepository: GeneralInfoRepository,
    usageTracker: DefaultUsageTracker,
    private val userSettingsRepository: UserSettingsRepository,
    private val tourRepository: TourRepository,
    private val ratingRepository: RatingRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
) : MapHandlerAwareViewModel(), UserSession.Listener, TrackingFlowManager.TrackingStatusManager.Listener,
    FinishSavingDelegate.Listener, MapAreaListener, RatingRepository.TriggerListener {
    /**
     * Held as the UsageTracker interface, so the event-building code below depends only on
     * track().
     */
    private val analyticsTracker: UsageTracker = usageTracker

    /**
     * All four callbacks are called with ?.invoke, so an event that arrives before the screen sets
     * them, or after they are cleared, is dropped.
     */
    var onTourSelected: ((Long) -> Unit)? = null
    var onUserEmailReceived: ((String) -> Unit)? = null
    var onFinishedSavingResult: ((TourDetail.Args.Source) -> Unit)? = null
    var onTrackingEvent: ((String) -> Unit)? = null

    private var adUpdateJob: Job? = null

    /**
     * Holds pro access, not just whether the user is logged in: it starts from hasProAccess() and
     * onUserInfoChanged later sets it from AccountStatus.hasProAccess, falling back to false.
     */
    val loggedInState = MutableStateFlow(authenticationRepository.hasProAccess())
    /**
     * Starts as visible; only the enter/exit callbacks below change it, and the screen gets it
     * read-only through mapAreaVisibleFlow.
     */
    private val mapAreaVisibleState = MutableStateFlow(true)
    val mapAreaVisibleFlow = mapAreaVisibleState.asStateFlow()
    /**
     * Epoch milliseconds until which enterProLayer ignores further entries; null until the first
     * entry.
     */
    private val proLayerUntil = MutableStateFlow<Long?>(null)

    /**
     * The lambda passes the Long it receives, named userId, on to onTourSelected unchanged.
     */
    private val liveFriendsManager = LiveFriendsManager(
        friendsMapLayer,
        friendRepository,
        friendsLivePositionRepository,
    ) { userId: Long ->
        onTourSelected?.invoke(userId)
    }

    /**
     * Starts from the manager's current status and is replaced on each onTrackingStatusChanged
     * call.
     */
    private val trackingStatusState = MutableLiveData(trackingStatusManager.currentStatus())

    /**
     * A cold flow: each collector triggers a fresh validate() call and gets exactly one outcome.
     */
    val trackingValidationFlow = flow {
        emit(validation.validate())
    }

    /**
     * Each registration here has a matching removal in onCleared; triggerListener holds a single
     * listener, so setting it replaces any earlier one.
     */
    init {
        authenticationRepository.addListener(this)
        trackingStatusManager.addListener(this)
        finishSavingDelegate.addListener(this)
        ratingRepository.triggerListener = this
    }

    /**
     * The trigger string is passed on unchanged to the screen's onTrackingEvent callback.
     */
    override fun onRatingTriggerEvent(triggerEvent: String) {
        onTrackingEvent?.invoke(triggerEvent)
    }

    override fun onUserInfoChanged(userInfo: UserInfo?) {
        // Live friend updates run only while a user is logged in, whatever their pro status.
        if (authenticationRepository.isLoggedIn()) {
            liveFriendsManager.start()
        } else {
            liveFriendsManager.stop()
        }

        viewModelScope.launch {
            // A null userInfo, such as after logout, turns off pro access.
            loggedInState.value = userInfo?.let { AccountStatus.hasProAccess(it.response) } ?: false
        }
    }

    override fun onCleared() {
        ratingRepository.triggerListener = null
        onTourSelected = null
        onFinishedSavingResult = null
        onUserEmailReceived = null
        // The manager is removed from the position repository's listener list directly, so
        // position updates stop reaching it after this view model is cleared.
        liveFriendsManager.friendsLivePositionRepository.listeners.remove(liveFriendsManager)
        authenticationRepository.removeListener(this)
        trackingStatusManager.removeListener(this)
        finishSavingDelegate.removeListener(this)
    }

    override fun attachHandler(handler: MapHandler) {
        handler.addMapAreaListener(this)
        // The friends manager draws on whichever handler is currently attached.
        liveFriendsManager.mapHandler = handler
    }

    override fun detachHandler(lastHandler: MapHandler) {
        // The handler reference is cleared before the area listener is removed, in the reverse
        // order of attachHandler.
        liveFriendsManager.mapHandler = null
        lastHandler.removeMapAreaListener(this)
    }

    override fun enterVisibleMapArea() {
        // The current value is checked first, so repeated enter events do not log or launch again
        // while the area is already visible.
        if (!mapAreaVisibleState.value) {
            Logger.debug("enterVisibleMapArea")
            viewModelScope.launch { mapAreaVisibleState.value = true }
        }
    }

    override fun exitVisibleMapArea() {
        // Reads through the read-only view, which shows the same value as mapAreaVisibleState.
        if (mapAreaVisibleFlow.value) {
            Logger.debug("exitVisibleMapArea")
            viewModelScope.launch { mapAreaVisibleState.value = false }
        }
    }

    override fun enterProLayer() {
        // Pro users never start the window.
        if (loggedInState.value) return
        val until = proLayerUntil.value
        // Still inside an open window: for example, an entry at time t blocks further entries
        // until t + 300000 ms.
        if (until != null && System.currentTimeMillis() < until) return
        Logger.debug("enterProLayer")
        viewModelScope.launch {
            // 1000 * 60 * 5 = 300000 ms, a five-minute window.
            proLayerUntil.value = System.currentTimeMillis() + 1000 * 60 * 5
        }
    }

    fun cancelAdUpdates() {
        Logger.debug("cancelAdUpdateJob")
        // The job is nulled after cancelling, so a second call only logs.
        adUpdateJob?.cancel()
        adUpdateJob = null
    }

    fun deleteAndStopTracking(context: Context) {
        Logger.info("TrackingService delete and stop command")
        // A running service receives the command directly; otherwise the service is started with
        // the command in the "KEY_COMMAND" extra, so it acts on it at start-up.
        if (TrackingService.isRunning(context)) {
            TrackingService.sendCommand(context, Command.STOP_AND_DELETE, null)
        } else {
            Logger.info("TrackingService START with delete and stop command")
            val intent = Intent(context, TrackingService::class.java)
            intent.putExtra("KEY_COMMAND", Command.STOP_AND_DELETE)
            context.startForegroundService(intent)
        }

        viewModelScope.launch {
            // Analytics run in a coroutine after the command has been sent, so the tour-type
            // lookup does not delay the service.
            val activityType = resolveActivityType(this@MainViewModel)
            // Recorded as a tracking end with reason "cancel"; stopTracking records the same event
            // with "finished".
            analyticsTracker.track(
                UsageTrackingEvent.trackingEnded(activityType, "cancel")
            )
        }
    }

    fun stopTracking(context: Context) {
        Logger.info("TrackingService stop command")
        // These device-state values are only logged and do not affect which branch is taken.
        Logger.debug("isGnssEnabled: %s", TrackingService.isGnssEnabled(context))
        Logger.debug("isEnergySaferActive: %s", TrackingService.isEnergySaverActive(context))
        Logger.debug("isIgnoringBatteryOptimizations: %s", TrackingService.isIgnoringBatteryOptimizations(context))
        Logger.debug("isBackgroundRestricted: %s", TrackingService.isBackgroundRestricted(context))
        if (TrackingService.isRunning(context)) {
            TrackingService.sendCommand(context, Command.STOP, null)
        } else {
            Logger.info("TrackingService START with stop command")
            val intent = Intent(context, TrackingService::class.java)
            intent.putExtra("KEY_COMMAND", Command.STOP)
            context.startForegroundService(intent)
        }

        viewModelScope.launch {
            val activityType = resolveActivityType(this@MainViewModel)
            analyticsTracker.track(
                UsageTrackingEvent.trackingEnded(activityType, "finished")
            )
        }
    }

    fun pauseTracking(context: Context) {
        Logger.info("TrackingService pause command")
        if (TrackingService.isRunning(context)) {
            TrackingService.sendCommand(context, Command.PAUSE, null)
        } else {
            Logger.info("TrackingService START with pause command")
            val intent = Intent(context, TrackingService::class.java)
            intent.putExtra("KEY_COMMAND", Command.PAUSE)
            context.startForegroundService(intent)
        }

        viewModelScope.launch {
            val activityType = resolveActivityType(this@MainViewModel)
            // The map entries are converted one by one into the flat list that UsageTrackingEvent
            // takes; HashMap iteration order decides the list order.
            val params = HashMap<String, Any>()
            params["activity_type"] = activityType
            params["device"] = "phone"
            val parameters = ArrayList<Any>(params.size)
            for (entry in params.entries) {
                EventParameters.add(entry, entry.key, parameters)
            }
            // pauseTracking sends "pause" and continueTracking sends "resume", with the same two
            // parameters.
            analyticsTracker.track(UsageTrackingEvent("pause", parameters))
        }
    }

    fun continueTracking(context: Context) {
        Logger.info("TrackingService continue command")
        if (TrackingService.isRunning(context)) {
            TrackingService.sendCommand(context, Command.CONTINUE, null)
        } else {
            Logger.info("TrackingService START with continue command")
            val intent = Intent(context, TrackingService::class.java)
            intent.putExtra("KEY_COMMAND", Command.CONTINUE)
            context.startForegroundService(intent)
        }

        viewModelScope.launch {
            val activityType = resolveActivityType(this@MainViewModel)
            val params = HashMap<String, Any>()
            params["activity_type"] = activityType
            params["device"] = "phone"
            val parameters = ArrayList<Any>(params.size)
            for (entry in params.entries) {
                EventParameters.add(entry, entry.key, parameters)
            }
            analyticsTracker.track(UsageTrackingEvent("resume", parameters))
        }
    }

    fun startTracking(context: Context) {
        Logger.debug("startTracking")
        // Everything, including the service start, runs inside the coroutine, so the service is
        // started only after the tour type has been read.
        viewModelScope.launch {
            // Same default as resolveActivityType, so the service and the analytics event agree
            // when nothing is selected.
            val tourTypeId = userFilterAndTourTypeRepository.selectedTourTypeId() ?: 14L
            val sport = Sport.fromTourTypeId(tourTypeId)

            Logger.info("TrackingService start command")
            Logger.debug("isGnssEnabled: %s", TrackingService.isGnssEnabled(context))
            Logger.debug("isEnergySaferActive: %s", TrackingService.isEnergySaverActive(context))
            Logger.debug("isIgnoringBatteryOptimizations: %s", TrackingService.isIgnoringBatteryOptimizations(context))
            Logger.debug("isBackgroundRestricted: %s", TrackingService.isBackgroundRestricted(context))
            if (TrackingService.isRunning(context)) {
                Logger.info("TrackingService is already running")
                // A running service is sent CONTINUE with the start parameters instead of START,
                // so no second start happens.
                TrackingService.sendCommand(context, Command.CONTINUE, StartParameters(sport, tourTypeId))
            } else {
                val intent = Intent(context, TrackingService::class.java)
                intent.putExtra("KEY_COMMAND", Command.START)
                intent.putExtra("KEY_SPORT", sport)
                intent.putExtra("KEY_TOUR_TYPE", tourTypeId)
                context.startForegroundService(intent)
            }

            // Read after the service command, and used only for the "is_live" event parameter.
            val isLive = userSettingsRepository.isLiveTrackingEnabled()

            val activityType = resolveActivityType(this@MainViewModel)
            val params = HashMap<String, Any>()
            params["activity_type"] = activityType
            params["device"] = "phone"
            params["is_live"] = isLive
            val parameters = ArrayList<Any>(params.size)
            for (entry in params.entries) {
                EventParameters.add(entry, entry.key, parameters)
            }
            analyticsTracker.track(UsageTrackingEvent("start", parameters, 1))
        }
    }

    override fun onUserTokenInvalid() {
        Logger.info("user token invalid")
        // Ignored when the user is already logged out, so no prompt is requested.
        if (!authenticationRepository.isLoggedIn()) return

        // Prefers the email, then the user name, then an empty string, so the callback always gets
        // a non-null value.
        val email = authenticationRepository.userInfo()?.response?.email ?: authenticationRepository.userInfo()?.response?.userName ?: ""
        onUserEmailReceived?.invoke(email)
    }

    // Falls back to tour type 14 when no tour type is selected.
    private suspend fun resolveActivityType(mainViewModel: MainViewModel): String {
        // Reads through the passed instance; each caller passes this@MainViewModel.
        val tourTypeId = mainViewModel.userFilterAndTourTypeRepository.selectedTourTypeId() ?: 14L
        // A failed tour-type load (getOrNull gives null), an id missing from the map or a null
        // alias all give "unknown".
        return mainViewModel.tourRepository.tourTypes().getOrNull()?.get(tourTypeId)?.nameAlias ?: "unknown"
    }

    override fun onTrackingStatusChanged(newStatus: TrackingFlowManager.TrackingStatus) {
        // Sets LiveData.value directly, which LiveData allows only on the main thread.
        trackingStatusState.value = newStatus
    }

    fun trackUnfinishedActivity(trackingState: TrackingStatusValidation.Outcome) {
        viewModelScope.launch {
            // Covers the three outcome kinds, each mapped to the label sent as "trackingState".
            val state = when (trackingState) {
                is TrackingStatusValidation.Outcome.FromPause -> "fromPause"
                is TrackingStatusValidation.Outcome.FromTracking -> "fromTracking"
                is TrackingStatusValidation.Outcome.LowDensityGpsPoint -> "lowDensityGPSPoint"
            }
            // Elapsed whole seconds since the recorded start: for example, now 1000600 s and start
            // 1000000 s give 600.
            val activityDuration = (System.currentTimeMillis() / 1000L - trackingFlowManager.startTimeSeconds()).toLong()
            // Any exception while measuring is logged, and the event is still sent, just without
            // duration, point count and distance.
            val result = try {
                TrackingStatusValidation.DetectionResult(
                    durationInSeconds = activityDuration,
                    numberOfPoints = trackingFlowManager.trackPoints.size,
                    distance = GeoMath.distance(trackingFlowManager.track).toInt(),
                )
            } catch (exception: Exception) {
                Logger.warn("failedTrackingDetectionResult", throwable = exception)
                null
            }

            val params = HashMap<String, Any>()
            params["device"] = "phone"
            params["trackingState"] = state
            if (result != null) {
                params["duration"] = result.durationInSeconds
                params["numberOfPoint"] = result.numberOfPoints
                params["distance"] = result.distance
            }
            val parameters = ArrayList<Any>(params.size)
            for (entry in params.entries) {
                EventParameters.add(entry, entry.key, parameters)
            }
            // Sent whether or not the measurement succeeded.
            analyticsTracker.track(UsageTrackingEvent("unexpectedly_closed_warning", parameters))
        }
    }

    override fun onFinishedSaving(localId: Long, internalId: Long?, externalId: String?) {
        // The callback runs in viewModelScope, not directly on the caller's thread.
        viewModelScope.launch {
            Logger.debug("finishedSaving $localId with internal $internalId for $externalId")
            onFinishedSavingResult?.invoke(
                if (internalId == null || externalId == null || abs(localId) != abs(internalId)) {
                    TourDetail.Args.Source.Local(localId)
                } else {
                    TourDetail.Args.Source.Remote(internalId, externalId)
                }
            )
        }
    }

}
