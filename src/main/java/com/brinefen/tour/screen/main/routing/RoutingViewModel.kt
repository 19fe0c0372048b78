/*
 * Keeps the state of a route-planning screen: the list of routing points, the routing type, the
 * fitness level and a round-trip flag, each held in a MutableStateFlow that a collector started in
 * init reacts to. requestNewRoute reads that state and asks RoutingRepository for a route. It
 * keeps the first returned path in currentPath and hands it to showRoute on a background
 * dispatcher. storeTour later turns the same path into track points and statistics and saves it as
 * a tour. The route line feeds derived flows for the map area, offline map status and avalanche
 * warnings, each combined with the pro-user flag, while one-shot UI effects go out through a
 * buffered shared flow.
 */
package com.brinefen.tour.screen.main.routing

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authentication.AuthenticationRepository
import avalanche.GetAvalancheWarningsForTrackUseCase
import com.brinefen.tour.repository.RatingRepository
import com.brinefen.tour.screen.main.routing.model.RoutingPoint
import com.brinefen.tour.screen.main.routing.model.displayTitle
import com.brinefen.tour.view.ElevationGraphView
import com.brinefen.usage_tracking.events.UsageTrackingEventPurchase
import com.brinefen.usage_tracking.events.UsageTrackingEventTour
import formatter.UnitFormatter
import geo.GeoPoint
import geocoder.GeocoderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mapdefinition.MapDefinitionRepository
import mapmodel.MapArea
import mapmodel.TourOverview
import offlinemaps.MapFeatures
import offlinemaps.OfflineMapRepository
import personalization.PersonalizationRepository
import projection.CurrentProjection
import repositories.CreateTourRepository
import repositories.LastLocationRepository
import repositories.RoutingRepository
import repositories.SearchRepository
import result.Outcome
import result.ServerException
import result.UiState
import routes.Route
import stats.calculateStatistics
import text.TextResource
import timber.log.Timber
import tour.Tour
import track.TrackPoint
import tracking.UsageTracker
import trackingevent.UsageTrackingEvent
import trackstats.TrackStatistics
import kotlin.coroutines.cancellation.CancellationException
import kotlin.math.roundToInt

/**
 * All derived flows below use SharingStarted.Eagerly in viewModelScope, so they start collecting
 * their sources as soon as the view model is built and stop only when it is cleared.
 */
class RoutingViewModel(
    private val routingRepository: RoutingRepository,
    private val unitFormatter: UnitFormatter,
    private val geocoderRepository: GeocoderRepository,
    private val searchRepository: SearchRepository,
    private val lastLocationRepository: LastLocationRepository,
    private val createTourRepository: CreateTourRepository,
    private val usageTracker: UsageTracker,
    private val ratingRepository: RatingRepository,
    private val personalizationRepository: PersonalizationRepository,
    private val currentProjection: CurrentProjection,
    private val authenticationRepository: AuthenticationRepository,
    private val mapDefinitionRepository: MapDefinitionRepository,
    private val offlineMapRepository: OfflineMapRepository,
    private val getAvalancheWarningsForTrackUseCase: GetAvalancheWarningsForTrackUseCase,
) : ViewModel() {

    var lastTourId: Long? = null
    /**
     * Holds the request in flight so requestNewRoute can cancel it before starting another; only
     * the newest request then writes route state.
     */
    var routeRequestJob: Job? = null
    /**
     * Set only after a request yields a path, and read by storeTour, which fails without it.
     */
    var currentPath: Route.Path? = null
    var planningStarted: Boolean = false

    /**
     * Starts with a single NewPoint placeholder; every count of waypoints filters NewPoint entries
     * out, so the placeholder never reaches a route request.
     */
    private val routingPoints = MutableStateFlow<List<RoutingPoint>>(listOf(RoutingPoint.NewPoint()))
    val routingPointsFlow: StateFlow<List<RoutingPoint>> = routingPoints

    private val routeResultState = MutableStateFlow<State?>(null)
    val routeResultFlow: StateFlow<State?> = routeResultState

    /**
     * UNLIMITED capacity means sends never suspend or drop; a flow from consumeAsFlow may be
     * collected only once.
     */
    private val routeRequestChannel = Channel<Unit>(Channel.UNLIMITED)
    val routeRequests = routeRequestChannel.consumeAsFlow()

    /**
     * With no replay, an emission made while nothing collects is lost; the extra buffer of 20 lets
     * tryEmit succeed while collectors are slow.
     */
    private val pointsEvents = MutableSharedFlow<Effect>(extraBufferCapacity = 20)
    val pointsFlow: SharedFlow<Effect> = pointsEvents

    private val routingTypeState = MutableStateFlow(RoutingType.HIKING)
    val routingTypeFlow: StateFlow<RoutingType> = routingTypeState

    private val fitnessLevelState = MutableStateFlow(RoutingFitnessLevel.AVERAGE)
    val fitnessLevelFlow: StateFlow<RoutingFitnessLevel> = fitnessLevelState

    private val roundTripState = MutableStateFlow(false)
    val roundTripFlow: StateFlow<Boolean> = roundTripState

    /**
     * Its data being non-null is what hasRoute reports; requestNewRoute moves it through Loading
     * and Error.
     */
    private val routeState = MutableStateFlow<UiState<Unit>>(UiState.Idle(null))

    private val routeLine = MutableStateFlow<List<GeoPoint>>(emptyList())
    val routeLineFlow: StateFlow<List<GeoPoint>> = routeLine

    private val selectedRouteLine = MutableStateFlow<List<GeoPoint>>(emptyList())

    /**
     * Holds null until the first route line has been mapped to an area.
     */
    val routeAreaFlow: StateFlow<MapArea?> = routeLineFlow
        .map { coordinates -> routeCoordinates(coordinates) }
        .map { coordinates -> mapAreaOf(coordinates) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    // Offline map state for the area covered by the route, if a map definition exists for it.
    @OptIn(ExperimentalCoroutinesApi::class)
    val offlineMapFlow = routeAreaFlow.filterNotNull().flatMapLatest { area ->
        val mapDefinition = mapDefinitionRepository.findDefinition(area)
        // Without a map definition for the area, null is emitted, which showOfflineMapFlow
        // receives as the offline map value.
        if (mapDefinition == null) {
            flowOf(null)
        } else {
            offlineMapRepository.offlineMapStatus(area, mapDefinition.id)
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Recomputed whenever either the pro-user flag or the offline map status changes; false until
     * both sources have emitted.
     */
    val showOfflineMapFlow: StateFlow<Boolean> = combine(
        authenticationRepository.isProUserFlow(),
        offlineMapFlow,
    ) { isProUser, offlineMap ->
        shouldShowOfflineMap(isProUser, offlineMap)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Starts as an empty list and is recomputed from every new route line.
     */
    val avalancheWarningsFlow = routeLineFlow
        .map { coordinates -> avalancheTrackOf(coordinates) }
        .map { track -> avalancheWarningsFor(track) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val avalancheWarningFlow = combine(
        avalancheWarningsFlow,
        authenticationRepository.isProUserFlow(),
    ) { warnings, isProUser ->
        avalancheWarningState(warnings, isProUser)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * One-shot events sent through pointsFlow, covering paywalls, the start of an offline map
     * download and links to open.
     */
    sealed class Effect {
        data object ShowAvalancheWarningPaywall : Effect()
        data object ShowOfflineMapDownloadStart : Effect()
        data class ShowOfflineMapPaywall(
            val referrerDetails: UsageTrackingEventPurchase.ReferrerDetails
        ) : Effect()
        data class OpenLink(
            val uri: Uri
        ) : Effect()
    }

    /**
     * Each collector uses collectLatest, so a new value cancels the handler still running for the
     * previous value.
     */
    init {
        viewModelScope.launch {
            routingPoints.collectLatest { points ->
                onRoutingPointsChanged(points)
            }
        }

        viewModelScope.launch {
            // onWaypointsChanged runs only when waypointsKey of the list changes, not on every
            // list update that onRoutingPointsChanged sees.
            routingPoints.distinctUntilChangedBy { points -> waypointsKey(points) }.collectLatest { points ->
                onWaypointsChanged(points)
            }
        }

        viewModelScope.launch {
            routingTypeFlow.collectLatest { type ->
                onRoutingTypeChanged(type)
            }
        }

        viewModelScope.launch {
            fitnessLevelFlow.collectLatest { level ->
                onFitnessLevelChanged(level)
            }
        }

        viewModelScope.launch {
            roundTripFlow.collectLatest { roundTrip ->
                onRoundTripChanged(roundTrip)
            }
        }

        // Restores the last used routing type and fitness level.
        viewModelScope.launch {
            // A stored id that matches no entry falls back to HIKING or AVERAGE; the collectors
            // launched above receive the restored values like any other change.
            val routingTypeId = routingRepository.getRoutingTypeId()
            routingTypeState.value =
                RoutingType.entries.firstOrNull { it.id == routingTypeId } ?: RoutingType.HIKING

            val fitnessLevelId = routingRepository.getFitnessLevelId()
            fitnessLevelState.value =
                RoutingFitnessLevel.entries.firstOrNull { it.id == fitnessLevelId } ?: RoutingFitnessLevel.AVERAGE
        }
    }

    // Factor applied to the routed duration depending on the fitness level.
    private fun fitnessDurationFactor(level: RoutingFitnessLevel): Float = when (level) {
        // Scales the routed moving time, e.g. 3600 s becomes 5400 s for UNTRAINED and 2520 s for
        // ATHLETICALLY.
        RoutingFitnessLevel.UNTRAINED -> 1.5f
        RoutingFitnessLevel.AVERAGE -> 1.0f
        RoutingFitnessLevel.ATHLETICALLY -> 0.7f
    }

    // Uses the search result name if there is one, otherwise falls back to the geocoder.
    private suspend fun resolveLocationName(latitude: Double, longitude: Double): Outcome<String> {
        // A failed search or a result without a name falls through to the geocoder, whose outcome,
        // failure included, is returned unchanged.
        val name = searchRepository.reverseSearch(latitude, longitude).getOrNull()?.name
        if (name != null) {
            return Outcome.Success(name)
        }
        return geocoderRepository.reverseGeocode(latitude, longitude)
    }

    fun nextPointNumber(): Int {
        // Counts only real points, e.g. [A, B, NewPoint] gives 3.
        return routingPoints.value.filter { it !is RoutingPoint.NewPoint }.size + 1
    }

    fun requestNewRoute() {
        // Cancelling first keeps an older, slower response from overwriting the result of this
        // one.
        routeRequestJob?.cancel()
        routeRequestJob = viewModelScope.launch {
            val waypoints = routingPoints.value.filter { it !is RoutingPoint.NewPoint }
            // With fewer than two real waypoints the line is cleared; a state that is not Idle and
            // still carries data is reset to Idle(null), so hasRoute turns false, while Loading or
            // Error without data stay as they are.
            if (waypoints.size < 2) {
                routeLine.update { emptyList() }
                if (routeState.value !is UiState.Idle && routeState.value.data != null) {
                    routeState.value = UiState.Idle(null)
                }
                return@launch
            }
            routeState.value = UiState.Loading(null)

            // A round trip leads back to the first waypoint.
            val requestPoints = if (roundTripState.value) waypoints + waypoints.first() else waypoints
            val result = routingRepository.requestRoute(routingTypeState.value, requestPoints)

            val pathResult: Outcome<Route.Path> = when (result) {
                is Outcome.Success -> try {
                    // An empty path list is turned into a failure through the catch below.
                    val path = result.value.paths.firstOrNull() ?: throw IllegalStateException("Path was null")
                    Outcome.Success(path)
                } catch (e: Exception) {
                    // Rethrowing keeps a cancelled request from being reported as an error state.
                    if (e is CancellationException) {
                        throw e
                    }
                    Outcome.failure(e)
                }
                is Outcome.Failure -> Outcome.failure(result.error)
            }

            val path = when (pathResult) {
                is Outcome.Success -> pathResult.value
                is Outcome.Failure -> {
                    val error = pathResult.error
                    // Responses with code 406 are not logged.
                    if (error !is ServerException || error.code != 406) {
                        Timber.e(error, "Unable to request route")
                    }
                    routeState.value = UiState.Error(null, error)
                    null
                }
            }
            if (path == null) {
                return@launch
            }
            // Stored before showRoute runs, so storeTour can save the route even while its display
            // is still being built.
            currentPath = path
            // showRoute runs on Dispatchers.Default, off the main thread.
            withContext(Dispatchers.Default) {
                showRoute(path, result)
            }
        }
    }

    fun endPlanning() {
        // Resets to the single placeholder as at construction; currentPath is left as it is.
        routingPoints.update { listOf(RoutingPoint.NewPoint()) }
        routeLine.update { emptyList() }
        planningStarted = false
        // onPlanningFinished runs in its own coroutine, so the tracking event below is sent
        // without waiting for it.
        viewModelScope.launch {
            onPlanningFinished()
        }
        usageTracker.track(UsageTrackingEvent("planning_end"))
    }

    suspend fun storeTour(): Outcome<Long> {
        val path = currentPath ?: return Outcome.failure(Exception("No current route"))

        // Seconds since the epoch with a fraction, shared by every point, since a planned route
        // has no recorded times.
        val timestamp = System.currentTimeMillis() / 1000.0
        // Only position and altitude come from the path; altitude is passed twice and every other
        // field is null.
        val trackPoints = path.points.map { point ->
            val altitude = point.altitude
            TrackPoint(
                point.latitude, point.longitude, altitude, timestamp, altitude,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
            )
        }
        // Track statistics settings are chosen for the sport of the current routing type.
        val settings = TrackStatistics.settingsFor(trackPoints, routingTypeState.value.sport)
        // path.time is in milliseconds and the Long division drops the remainder, e.g. 5400999 ms
        // gives 5400 s.
        val movingTime = (path.time / 1000).toFloat()
        val durationSeconds = (fitnessDurationFactor(fitnessLevelState.value) * movingTime).toLong()
        // Statistics computed from the points are overwritten with the router's distance,
        // altitudes, ascent and descent, and both durations get the same fitness-scaled value.
        val statistics = calculateStatistics(settings, trackPoints, null).copy(
            distanceMeter = path.distance,
            altitudeMin = path.minAltitude.roundToInt(),
            altitudeMax = path.maxAltitude.roundToInt(),
            ascent = path.ascent.roundToInt(),
            descent = path.descent.roundToInt(),
            durationSeconds = durationSeconds,
            durationInMotionSeconds = durationSeconds,
        )

        // The title comes from the last real waypoint and is null when there is none.
        val lastPoint = routingPoints.value.lastOrNull { it !is RoutingPoint.NewPoint }
        val title = lastPoint?.displayTitle()
        val request = CreateTourRepository.Request(
            title,
            statistics,
            routingTypeState.value.tourTypeId,
            Tour.Source.PLANNING,
        )

        val result = createTourRepository.createTour(request)
        // Tracking and the review trigger run only on success; a failure is returned without side
        // effects.
        if (result is Outcome.Success) {
            usageTracker.track(
                UsageTrackingEventTour.created(result.value, UsageTrackingEventTour.CreationSource.PLANNING)
            )
            ratingRepository.trigger(RatingRepository.ReviewTriggerPoint.TOUR_CREATE)
        }
        return result
    }

    fun trackFollowEvent() {
        val trackType = routingTypeState.value.routingVehicle
        // Builds a one-entry property list carrying the routing vehicle as track_type.
        val hashMap = LinkedHashMap<String, Any>()
        hashMap["track_type"] = trackType
        val parameters = hashMap.toMap()
        val properties = ArrayList<UsageTrackingEvent.Property>(parameters.size)
        for ((key, value) in parameters) {
            properties.add(UsageTrackingEvent.Property(key, value))
        }
        usageTracker.track(UsageTrackingEvent("planning_follow", properties))

        // The review trigger is a suspend call, so it runs in a coroutine while this method
        // returns at once.
        viewModelScope.launch {
            ratingRepository.trigger(RatingRepository.ReviewTriggerPoint.PLANNING_FOLLOW)
        }
    }

    fun hasRoute(): Boolean {
        // True only while routeState carries data; Loading, Error or Idle states created with null
        // data all count as no route.
        return routeState.value.data != null
    }

    /**
     * The route result exposed through routeResultFlow, holding statistics, elevation graph
     * points, map points, warnings and optional surface and way type breakdowns.
     */
    data class State(
        val routingResultStatistics: RoutingResultStatistics,
        val distanceElevation: List<ElevationGraphView.Point>,
        val points: List<MapFeatures.Point>,
        val warnings: List<Route.Warning>,
        val surfaceInfo: List<StatisticsLineInfo>?,
        val wayType: List<StatisticsLineInfo>?,
    ) {
        /**
         * Summary figures shown for a route, with the altitude range already formatted as a text
         * resource.
         */
        data class RoutingResultStatistics(
            val distance: Int,
            val duration: Int,
            val altitudeMinMax: TextResource.Value,
            val ascent: Int,
            val descent: Int,
        )

        /**
         * One entry of a surface or way type breakdown, carrying its share, that share's text, a
         * label and a color.
         */
        data class StatisticsLineInfo(
            val percentage: Float,
            val percentageTextResource: TextResource.Value,
            val infoText: TextResource.Formatted,
            val color: Int,
        )
    }

    /**
     * A TourOverview built from planning values, with position, type, length, elevation and
     * duration.
     */
    data class Planning(
        override val latitude: Double,
        override val longitude: Double,
        override val type: Long,
        override val length: Int,
        override val elevation: Int,
        override val duration: Int,
    ) : TourOverview
}
