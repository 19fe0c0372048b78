package unnamed

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brinefen.tour.routing.ui.model.TourParcelable
import dagger.hilt.internal.GeneratedComponentManagerHolder
import java.time.Instant
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import kotlin.time.DurationUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The route planner's view model. Its shrunk types are read from its own lines: the planning repository is the
 * routing source (its activity and difficulty flows are the routing type and fitness level, which the setters of
 * RoutingPanelFactory's signatures write through errorState and addressResult first, as FunctionReferenceDispatcher's
 * modes 10 and 11 do), a waypoint carries its id, name, location and via flag, the stored route state holds the
 * computed route (RoutePlanner's RoutingResult, in whose field order saveTour reads it), and the tour store is the
 * tour detail DAO. The members built on merged lambdas in no file stand in PlanningViewModelParked (out).
 */
class PlanningViewModel(
    val context: Context,
    val planningRepository: RoutingSource,
    val tourRepository: CoordinateNames,
    val geocoder: PlatformReverseGeocoder,
    val analyticsTracker: AnalyticsTracker2,
    val tourApi: TourDetailDao,
    val billing: BillingDelegate,
) : AndroidViewModel(context.applicationContext as Application) {
    /**
     * The default view-model factories (MainActivity's for the create screen, the nav host's for the edit screen)
     * build it from the application (so it is an AndroidViewModel; the factories take the current application
     * only for this constructor form, the saved-state handle is not used); the app graph gives the rest, as no Hilt
     * view-model binding compiles.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(application: Application, savedStateHandle: SavedStateHandle) : this(
        application,
        graphOf(application).routePlannerProvider.get(),
        CoordinateNames(),
        PlatformReverseGeocoder(application),
        ServiceFactory.analyticsTracker(),
        graphOf(application).createTourDetailsStore(),
        graphOf(application).billingDelegate(),
    )

    var isActive: Boolean = false
    var pendingTask: Instant? = null

    val waypointEvents: Channel<Coordinate> = Channel(Int.MAX_VALUE)
    val waypointEventFlow = waypointEvents.receiveAsFlow()
    val errorState: MutableStateFlow<RoutingType?> = MutableStateFlow(null)
    val routeState: StateFlow<RoutingType> = combine(planningRepository.getActivityFlow(), errorState) { stored, chosen -> chosen ?: stored }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        planningRepository.getActivityFlow().value,
    )
    val addressResult: MutableStateFlow<RoutingFitnessLevel?> = MutableStateFlow(null)
    val distanceState: StateFlow<RoutingFitnessLevel> = combine(planningRepository.getDifficultyFlow(), addressResult) { stored, chosen -> chosen ?: stored }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        RoutingFitnessLevel.Average,
    )
    val selectedTour: MutableStateFlow<TourParcelable?> = MutableStateFlow(null)
    val selectedStateFlow: MutableStateFlow<PlannedRoute> = MutableStateFlow(PlannedRoute(null))
    val distanceStateOwner: StateFlow<PlannedRoute> = combine(selectedStateFlow, distanceState) { route, fitness -> route.forFitness(fitness) }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        PlannedRoute(null),
    )
    val isActiveState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isActiveFlow: MutableStateFlow<Boolean> = isActiveState
    val waypointsState: MutableStateFlow<List<PlanningWaypoint>> = MutableStateFlow(emptyList())
    val addressQuery: MutableStateFlow<Long?> = MutableStateFlow(null)
    val labelState: StateFlow<String> = combine(waypointsState, selectedTour) { waypoints, tour -> tour?.title ?: planningTitle(waypoints) }.stateIn(
        viewModelScope,
        SharingStarted.Eagerly,
        "",
    )

    /**
     * The route calculation starts in the view model scope as soon as the object is built (the two other coroutines
     * of the first commit stand in PlanningViewModelParked).
     */
    init {
        viewModelScope.launch { calculateRoutes() }
    }

    /**
     * Appends the waypoint, then records its number, queues an event with its location and looks up
     * its address when its name is null.
     */
    fun addWaypoint(waypoint: PlanningWaypoint) {
        // Retries until compareAndSet succeeds for the value just read, so each attempt appends to the
        // latest list instead of a stale copy.
        while (true) {
            val value = waypointsState.value
            if (waypointsState.compareAndSet(value, value + waypoint)) break
        }
        // Look up the address for waypoints that arrive without one
        if (waypoint.name == null) {
            viewModelScope.launch { nameWaypoint(waypoint) }
        }
        addressQuery.value = waypoint.id
        waypointEvents.trySend(waypoint.location)
        // Read after the append, so the tracked count includes the new waypoint: three waypoints
        // before gives 4.
        val numberOfWaypoints = waypointsState.value.size
        analyticsTracker.track(AnalyticsEvent("planning_add_waypoint", mapOf(Pair("number_of_waypoints", numberOfWaypoints))))
    }

    /**
     * Each waypoint keeps only its location and via flag in the snapshot.
     */
    fun buildPlanningSnapshot(): PlanningSnapshot = PlanningSnapshot(
        routeState.value,
        distanceState.value,
        waypointsState.value.map {
            PlanningPoint(
                it.location.latitude,
                it.location.longitude,
                if (it.isViaPoint) PlanningSnapshot.VIA_POINT else null,
            )
        },
        isActiveState.value,
    )

    /**
     * A geocoder failure and a result with no name both lead to the tour repository lookup.
     */
    suspend fun resolveAddress(
        point: Coordinate,
    ): Result<String> {
        val placeName = geocoder.reverseGeocode(
            point.latitude,
            point.longitude,
        )?.name
        if (placeName != null) {
            return Result.success(placeName)
        }
        // Fall back to the tour repository when the geocoder has no name
        return tourRepository.nameOf(point)
    }

    fun selectWaypoint(
        id: Long,
    ) {
        // An id not in the list returns without queueing an event or changing addressQuery.
        val point = waypointsState.value.firstOrNull { it.id == id } ?: return
        waypointEvents.trySend(point.location)
        addressQuery.value = id
        selectedPoint.value = point
    }

    /**
     * Each loop retries until compareAndSet succeeds, so the list and the selection are replaced even if
     * another update lands between read and write.
     */
    fun reset() {
        while (true) {
            val value = waypointsState.value
            if (waypointsState.compareAndSet(value, emptyList())) break
        }
        while (true) {
            val value = selectedStateFlow.value
            if (selectedStateFlow.compareAndSet(value, PlannedRoute(null))) break
        }
        errorState.value = null
        addressResult.value = null
        isActive = false
        selectedPoint.value = null
        clearedLines.tryEmit(Unit)
    }

    /**
     * Returns false without writing anything when there is no selected tour, no stored entry for
     * it, or no value in distanceStateOwner. After those checks it always writes and returns true.
     */
    suspend fun saveTour(): Boolean = withContext(Dispatchers.IO) {
        val value = selectedTour.value ?: return@withContext false
        val tourEntry = tourApi.fetchTrack(value.tourId) as TourDetailBundle? ?: return@withContext false
        val tour = tourEntry.tour
        val distance = distanceStateOwner.value.route ?: return@withContext false
        // The snapshot is written before the tour row's summary.
        tourApi.markUploaded(buildPlanningSnapshot().toRoutingEntity(tour.id))
        val lastModification = TourExtras.CREATE_OR_UPDATE
        val tourTypeId = routeState.value.tourTypeId
        val distanceMeter = distance.length.roundToLong()
        val ascent = distance.ascent.roundToInt()
        val descent = distance.descent.roundToInt()
        val altitudeMin = distance.minElevation.roundToInt()
        val altitudeMax = distance.maxElevation.roundToInt()
        val moveLength = distance.duration
        tourApi.insertTrack(
            tour.copy(
                tourTypeId = tourTypeId,
                distanceMeter = distanceMeter,
                altitudeMin = altitudeMin,
                altitudeMax = altitudeMax,
                ascent = ascent,
                descent = descent,
                durationSeconds = moveLength.toLong(DurationUnit.SECONDS),
                tourSyncStat = lastModification,
            ),
        )
        true
    }

    // The planner's actions and states that its screens (CreateRoutingFragment, EditRoutingFragment, their
    // contents) and its save task (PlanningViewModelTask's mode 3, moved in below) call, written from those calls.

    val isSaving: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Locked while a save runs: the edit sheet then neither drags nor goes back. */
    val isLocked: StateFlow<Boolean> = isSaving

    val planningEvents: Channel<PlanningEvent> = Channel(Channel.UNLIMITED)

    /** The sheet content's height, as the edit screen reports it after each layout. */
    val contentHeight: MutableStateFlow<Int> = MutableStateFlow(0)

    /** What the planner's screens show. */
    val state: StateFlow<PlanningState> = combine(waypointsState, distanceStateOwner, routeState, labelState, isSaving) { waypoints, route, type, title, saving ->
        PlanningState(waypoints, route, type, title, saving)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, PlanningState(emptyList(), PlannedRoute(null), routeState.value, "", false))

    private var nextWaypointId = 1L

    /** A waypoint placed on the map at [location]; its name is looked up. */
    fun addWaypointAt(location: Coordinate) {
        addWaypoint(PlanningWaypoint(nextWaypointId++, null, location, false))
    }

    /** The start point the planner was opened with (a place picked elsewhere), named as given. */
    suspend fun addStartPointFromGeocode(geocode: Geocode) {
        addWaypoint(PlanningWaypoint(nextWaypointId++, geocode.name, geocode.location, false))
    }

    fun setRoutingType(type: RoutingType) {
        errorState.value = type
        viewModelScope.launch { planningRepository.setActivityType(type) }
    }

    fun setFitnessLevel(level: RoutingFitnessLevel) {
        addressResult.value = level
        viewModelScope.launch { planningRepository.setDifficulty(level) }
    }

    fun onContentHeightChanged(height: Int) {
        contentHeight.value = height
    }

    /** Closing the planner drops the planning. */
    fun onCloseClicked() {
        reset()
        selectedTour.value = null
    }

    /**
     * Opens a stored tour for editing: its stored routing (routing type, fitness level, round trip and planning points)
     * becomes the planning, and the tour is the one a save writes to. A tour with no routing row keeps the planning empty.
     * The stored points keep no names (see buildPlanningSnapshot): each is looked up again, as for a placed waypoint.
     */
    suspend fun loadTour(slug: String, tourId: Long) {
        val bundle = withContext(Dispatchers.IO) { tourApi.fetchTrack(tourId) as TourDetailBundle? } ?: return
        selectedTour.value = TourParcelable(tourId, bundle.tour.titleRaw ?: slug)
        val routing = bundle.routing ?: return
        errorState.value = RoutingType.entries[routing.profile.ordinal]
        addressResult.value = RoutingFitnessLevel.entries[routing.fitnessLevel.ordinal]
        isActiveState.value = routing.isRoundtrip
        waypointsState.value = routing.planningPoints.map { point ->
            PlanningWaypoint(nextWaypointId++, null, Coordinate(point.latitude, point.longitude), point.attribute == PlanningSnapshot.VIA_POINT)
        }
        waypointsState.value.forEach { viewModelScope.launch { nameWaypoint(it) } }
    }

    fun onSaveTourClicked() {
        viewModelScope.launch { runSave() }
    }

    /**
     * A planning with no stored tour yet becomes a tour of the user's (a tour_detail row under a new local id, its
     * title the planning's label, waiting for upload), which the save then writes to. The local id is assumed: no file
     * shows how the app numbers a tour before the backend has given it one.
     */
    fun saveAsNewTour() {
        viewModelScope.launch {
            val start = waypointsState.value.firstOrNull()?.location ?: return@launch
            if (distanceStateOwner.value.route == null) {
                planningEvents.trySend(PlanningEvent.SaveFailedEvent(IllegalStateException("Unable to save existing tour")))
                return@launch
            }
            val id = -System.currentTimeMillis()
            withContext(Dispatchers.IO) { tourApi.insertTrack(newUserTour(id, labelState.value, start)) }
            selectedTour.value = TourParcelable(id, labelState.value)
            runSave()
        }
    }

    /** Moved from PlanningViewModelTask's mode 3 (the save task), on this class's names for its members. */
    suspend fun runSave() {
        val uIState = isSaving
        val planningEventsSubject = planningEvents
        // Without an existing tour, MissingTourEvent is posted and isSaving is never
        // touched.
        if (selectedTour.value == null) {
            planningEventsSubject.trySend(PlanningEvent.MissingTourEvent)
            return
        }
        uIState.value = true
        val saved = saveTour()
        uIState.value = false
        if (saved) {
            planningEventsSubject.trySend(PlanningEvent.TourSavedEvent)
            planningEventsSubject.trySend(PlanningEvent.DismissEvent)
        } else {
            planningEventsSubject.trySend(
                PlanningEvent.SaveFailedEvent(IllegalStateException("Unable to save existing tour")),
            )
        }
    }

    /**
     * The route follows the waypoints and the routing type (RoutePlanner reads the round trip from the user's
     * preferences): each change asks the routing source again (two waypoints at least), dropping a request still
     * running; a failure is kept as the route state's error.
     */
    private suspend fun calculateRoutes() {
        combine(waypointsState, routeState) { waypoints, type -> waypoints to type }.collectLatest { (waypoints, type) ->
            if (waypoints.size < 2) {
                selectedStateFlow.value = PlannedRoute(null)
                return@collectLatest
            }
            selectedStateFlow.value = selectedStateFlow.value.copy(calculating = true, error = null)
            planningRepository.fetchRoutes(RouteRequest(type, waypoints))
                .onSuccess { selectedStateFlow.value = PlannedRoute(it.firstOrNull()) }
                .onFailure {
                    selectedStateFlow.value = PlannedRoute(null, error = it)
                    planningEvents.trySend(PlanningEvent.RouteFailedEvent(it))
                }
        }
    }

    private suspend fun nameWaypoint(waypoint: PlanningWaypoint) {
        val name = resolveAddress(waypoint.location).getOrNull() ?: return
        waypointsState.value = waypointsState.value.map { if (it.id == waypoint.id) it.copy(name = name) else it }
    }

    // The planner screen's (RoutingFragment's) states, events and actions, written from its lines and its collectors'
    // modes (RoutingFragmentParts.kt); the older planners (com.brinefen.tour.screen.main.routing.RoutingViewModel,
    // com.brinefen.tour.feature.routing.RoutingFragment) show the PRO checks: the offline map of the route and the
    // avalanche warnings are offered to a paid user only, an unpaid one gets the purchase.

    /** The screen's events: the save's, a failed route request, a PRO feature's purchase. */
    val uiEvents: Flow<PlanningEvent> = planningEvents.receiveAsFlow()

    /** Whether the user holds a paid plan (the billing delegate's answer). */
    val premiumState: StateFlow<Boolean> = billing.isPaid

    val routeExists: StateFlow<Boolean> = distanceStateOwner.map { it.route != null }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val routeCalculating: StateFlow<Boolean> = distanceStateOwner.map { it.calculating }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The planned line the map draws: the route's points. */
    val drawnLines: StateFlow<List<Coordinate>> = distanceStateOwner.map { planned ->
        planned.route?.points?.map { LatLng2(it.latitude, it.longitude, it.altitude.toFloat()) } ?: emptyList()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Emits when the planning is dropped: the map lets its line and waypoints go. */
    val clearedLines = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** The map items of waypoints taken back (their markers' ids). */
    val removedOverlays = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** Whether the 3D tour shows: the map's planning then hides. */
    val tour3DActive = MutableStateFlow(false)
    val hiddenTracks: StateFlow<Boolean> = tour3DActive

    /** The waypoints the map marks. */
    val mapUpdates: StateFlow<List<PlanningWaypoint>> = waypointsState

    /** Locations the map brings into view: a placed or selected waypoint's. */
    val locationsToShow: Flow<Coordinate> = waypointEventFlow

    /** The routing types the modes' row offers; drawing (Freehand) has its own toggle. */
    val routingModes: StateFlow<List<RoutingType>> = MutableStateFlow(RoutingType.entries - RoutingType.Freehand)

    /** The waypoint picked in the list (the map marks it). */
    val selectedPoint = mutableStateOf<PlanningWaypoint?>(null)

    /** A route can be shown as a 3D tour. */
    val hasTour3D: StateFlow<Boolean> = routeExists

    /** The route's elevation profile shows when the route climbs or falls at all. */
    val tourProfileEnabled = EnabledFlow(
        distanceStateOwner.map { planned -> planned.route?.let { it.maxElevation > it.minElevation } ?: false }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false),
    )

    /** The offline map of the route's area: offered once a route stands; downloading it is PRO. */
    internal val offlineAreaDownloadButtonState: StateFlow<OfflineAreaDownloadButtonState> =
        combine(routeExists, premiumState) { exists, paid ->
            OfflineAreaDownloadButtonState(exists, false, paid, null, OfflineAreaNotificationPermissionState(false, false) { }, emptyFlow()) {
                onOfflineDownloadClicked()
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, OfflineAreaDownloadButtonState(false, false, false, null, OfflineAreaNotificationPermissionState(false, false) { }, emptyFlow()) { })

    /**
     * The avalanche warnings along the route are PRO: an unpaid user with a route gets the hint, whose tap opens the
     * purchase; a paid user gets the rated avalanche regions the route crosses (AvalancheApi's regions and ratings),
     * none while the backend can't be reached.
     */
    val avalancheHintVisible: StateFlow<Boolean> = combine(routeExists, premiumState) { exists, paid -> exists && !paid }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    private val avalancheRegions by lazy {
        AvalancheRegions(graphOf(getApplication()).apiRetrofitProvider.get().createApi(AvalancheApi::class.java))
    }

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    val avalancheWarnings: StateFlow<List<AvalancheRegionOverview>> =
        combine(distanceStateOwner, premiumState) { planned, paid -> planned.route?.points?.takeIf { paid } }
            .distinctUntilChanged()
            .mapLatest { points -> if (points == null) emptyList() else runCatching { avalancheRegions.along(points) }.getOrDefault(emptyList()) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** A paid user's tapped avalanche region opens its warning sheet. */
    fun onAvalancheWarningClicked(region: AvalancheRegionOverview) {
        planningEvents.trySend(PlanningEvent.AvalancheWarningEvent(region))
    }

    init {
        viewModelScope.launch { collectPremium() }
    }

    private var lastRoutingType: RoutingType = RoutingType.Hiking

    /** Drawing (the Freehand routing type) on or off; off returns to the type routed before. */
    fun setDrawing(drawing: Boolean) {
        val type = routeState.value
        if (drawing == (type == RoutingType.Freehand)) return
        if (drawing) {
            lastRoutingType = type
            setRoutingType(RoutingType.Freehand)
        } else {
            setRoutingType(lastRoutingType)
        }
    }

    /** Takes back the last waypoint. */
    fun undoWaypoint() {
        removeWaypoint(waypointsState.value.lastOrNull()?.id ?: return)
    }

    /**
     * Takes the waypoint out of the planning (the waypoint list's remove; the name is the older planner's, whose pins
     * call it with the waypoint's id): its marker goes, and the route is asked for again with the waypoints left.
     */
    fun removeWaypoint(id: Long) {
        val removed = waypointsState.value.firstOrNull { it.id == id } ?: return
        waypointsState.value = waypointsState.value - removed
        removedOverlays.tryEmit(waypointMarkerId(removed))
    }

    /** Drops the drawn waypoints and leaves drawing. */
    fun cancelDrawing() {
        reset()
        setDrawing(false)
    }

    /** A place picked in the location search becomes the next waypoint, under its name. */
    fun onLocationSelected(geocode: Geocode) {
        addWaypoint(PlanningWaypoint(nextWaypointId++, geocode.name, geocode.location, false))
    }

    fun onEnterTour3D() {
        if (premiumState.value) tour3DActive.value = true else planningEvents.trySend(PlanningEvent.PurchaseEvent(PRO_THREE_D_TOUR))
    }

    fun onLeaveTour3D() {
        tour3DActive.value = false
    }

    fun onOfflineDownloadClicked() {
        planningEvents.trySend(if (premiumState.value) PlanningEvent.OfflineMapsEvent else PlanningEvent.PurchaseEvent(PRO_OFFLINE_MAPS))
    }

    fun onAvalancheHintClicked() {
        if (!premiumState.value) planningEvents.trySend(PlanningEvent.PurchaseEvent(PRO_AVALANCHE))
    }

    /** The premium collector: a plan that ends takes the PRO-only 3D tour with it. */
    private suspend fun collectPremium() {
        premiumState.collect { paid -> if (!paid) tour3DActive.value = false }
    }

    companion object {
        /** The purchase's features as the older planner tracks them (UsageTrackingEventPurchase.Feature). */
        const val PRO_OFFLINE_MAPS = "offline_maps"
        const val PRO_AVALANCHE = "avalanche_overlay"
        const val PRO_THREE_D_TOUR = "three_d_tour"

        fun waypointMarkerId(waypoint: PlanningWaypoint) = "planning_waypoint_${waypoint.id}"
        private fun graphOf(application: Application): AppGraph =
            (application as GeneratedComponentManagerHolder).generatedComponent() as AppGraph
    }
}
