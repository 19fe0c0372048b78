package unnamed

import android.content.Context
import com.brinefen.tour.routing.ui.model.TourParcelable
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.SharingStarted

class PlanningViewModel(
    val context: Context,
    val planningRepository: w0g,
    positionProvider: y5k,
    val tourRepository: xdn,
    val geocoder: hhg,
    val settings: ce9,
    val analyticsTracker: qn,
    val connectivity: xp5,
    val waypointStore: and,
    injectedDependency: uha,
    val mapProvider: dge,
    val localeProvider: mdc,
    val tourSaver: u51,
    val userSession: z57,
    val tourApi: gaj,
    val syncManager: w1m,
    val preferences: ht,
    val routeCalculator: joj,
    val clock: u6a,
    firstSource: gcf,
    secondSource: gcf,
) : aml() {
    var isActive: Boolean = false
    var collectJob: zih? = null
    var pendingTask: xq8? = null

    val waypointEvents: zu1 = zvn.c(Int.MAX_VALUE, null, null, 6)
    val waypointEventFlow: ud2 = ih5.B(waypointEvents)
    val errorState: enh = zdn.e(null)
    val routeState: g6f = kt6.e(
        xi0(planningRepository.f(), errorState, zy0(3, null, 22), 3),
        gvn.p(this),
        SharingStarted.Eagerly,
        planningRepository.f().a.getValue(),
    )
    val addressResult: enh = zdn.e(null)
    val distanceState: g6f = kt6.e(
        xi0(planningRepository.c(), addressResult, zy0(3, null, 21), 3),
        gvn.p(this),
        SharingStarted.Eagerly,
        planningRepository.c().getValue(),
    )
    val firstOptionState: cnh = ld5.D(this, w2g(firstSource, this, 0))
    val secondOptionState: cnh = ld5.D(this, w2g(secondSource, this, 1))
    val selectedTour: enh = zdn.e(null)
    val selectedStateFlow: enh = zdn.e(nof(null))
    val distanceStateOwner: g6f = kt6.e(
        xi0(selectedStateFlow, distanceState, zy0(3, null, 20), 3),
        gvn.p(this),
        SharingStarted.Eagerly,
        nof(null),
    )
    val enrichedRouteState: g6f = kt6.e(
        xi0(distanceStateOwner, positionProvider.a(), qo7(this, null, 7), 3),
        gvn.p(this),
        SharingStarted.Eagerly,
        nof(null),
    )
    val refreshedRouteState: g6f = kt6.e(
        xi0(
            enrichedRouteState,
            kt6.e(z5g(eof(this, null, 2)), gvn.p(this), rjh(zvn.P(5, cb5.SECONDS).o(), Long.MAX_VALUE), null),
            zy0(3, null, 19),
            3,
        ),
        gvn.p(this),
        SharingStarted.Eagerly,
        null,
    )
    val elevationState: g6f = kt6.e(f13(selectedStateFlow, 7), gvn.p(this), SharingStarted.Eagerly, on5.a)
    val mappedRouteState: bi4 = zg5.u(enrichedRouteState, w2f(23))
    val mappedElevationState: bi4 = zg5.u(elevationState, w2f(24))
    val isActiveState: enh = zdn.e(false)
    val isActiveFlow: enh = isActiveState
    val waypointsState: enh = zdn.e(on5.a)
    val addressQuery: enh = zdn.e(null)
    val waypointSelectionState: g6f = kt6.e(
        xi0(waypointsState, addressQuery, zy0(3, null, 24), 3),
        gvn.p(this),
        SharingStarted.Eagerly,
        on5.a,
    )
    val labelState: g6f = kt6.e(
        xi0(waypointsState, selectedTour, zy0(3, null, 23), 3),
        gvn.p(this),
        SharingStarted.Eagerly,
        "",
    )
    val elevationSummaryState: g6f = kt6.e(e90(x80(elevationState, 9), 20), gvn.p(this), SharingStarted.Eagerly, null)
    val computedState: cnh = ld5.D(this, w2g(this))
    val elevationPointsState: g6f = kt6.e(kma(x80(elevationState, 11), this, 15), gvn.p(this), SharingStarted.Eagerly, on5.a)
    val elevationWithMapState: g6f = kt6.e(
        xi0(elevationPointsState, qm5.z(mapProvider), hke(3, null, 1), 3),
        gvn.p(this),
        SharingStarted.Eagerly,
        null,
    )
    val elevationSegmentState: g6f = kt6.e(e90(x80(elevationState, 10), 21), gvn.p(this), SharingStarted.Eagerly, null)
    val segmentPairState: g6f = kt6.e(
        bt6.d(if6(elevationSegmentState, 1), tg1(this, null, positionProvider, 4)),
        gvn.p(this),
        SharingStarted.Eagerly,
        Pair(null, null),
    )
    val toggleState: enh = zdn.e(false)
    val combinedToggleState: g6f = kt6.e(
        xi0(selectedStateFlow, toggleState, pkc(3, null, 6), 3),
        gvn.p(this),
        SharingStarted.Eagerly,
        false,
    )

    /**
     * Three coroutines start in the view model scope as soon as the object is built.
     */
    init {
        aw1.c(gvn.p(this), null, null, y2g(this, null, 0), 3)
        aw1.c(gvn.p(this), null, null, y2g(this, null, 1), 3)
        aw1.c(gvn.p(this), null, null, y2g(this, null, 2), 3)
    }

    /**
     * Appends the waypoint, then records its number, queues an event with its c value and looks up
     * its address when b is null.
     */
    fun addWaypoint(waypoint: hsl) {
        // Retries until f returns true for the value just read, so each attempt appends to the
        // latest list instead of a stale copy.
        while (true) {
            val value = waypointsState.getValue()
            if (waypointsState.f(value, (value as List<hsl>) + waypoint)) break
        }
        // Look up the address for waypoints that arrive without one
        if (waypoint.b == null) {
            aw1.c(gvn.p(this), null, null, e0f(this, waypoint, null, 14), 3)
        }
        addressQuery.m(null, waypoint.a)
        waypointEvents.g(nyf(waypoint.c))
        // Read after the append, so the tracked count includes the new waypoint: three waypoints
        // before gives 4.
        val numberOfWaypoints = (waypointsState.getValue() as List<hsl>).size
        analyticsTracker.b(lyf("planning_add_waypoint", fxa.b(Pair("number_of_waypoints", numberOfWaypoints))))
    }

    /**
     * Each waypoint keeps only its c and d values in the snapshot. The casts throw if any state
     * holds a value of another type.
     */
    fun buildPlanningSnapshot(): jyf = jyf(
        routeState.a.getValue() as o2g,
        distanceState.a.getValue() as dzf,
        (waypointsState.getValue() as List<hsl>).map {
            t0g(
                it.c,
                it.d,
            )
        },
        isActiveState.getValue() as Boolean,
    )

    /**
     * A geocoder failure and a result with no name both lead to the tour repository lookup.
     */
    suspend fun resolveAddress(
        point: n4a,
    ): Result<String> {
        val placeName = geocoder.a(
            point.latitude,
            point.longitude,
        ).getOrNull()?.b
        if (placeName != null) {
            return Result.success(placeName)
        }
        // Fall back to the tour repository when the geocoder has no name
        return tourRepository.u(point)
    }

    fun selectWaypoint(
        id: Long,
    ) {
        // An id not in the list returns without queueing an event or changing addressQuery.
        val point = (waypointsState.getValue() as List<hsl>).firstOrNull { it.a == id } ?: return
        waypointEvents.g(nyf(point.c))
        addressQuery.m(null, id)
    }

    /**
     * Cancels the previous job before launching, so at most one collection started here runs at a
     * time.
     */
    fun restartCollection() {
        collectJob?.b(null)
        collectJob = aw1.c(gvn.p(this), null, null, eof(this, null, 3), 3)
    }

    /**
     * Each loop retries until f returns true, so the list and the selection are replaced even if
     * another update lands between read and write.
     */
    fun reset() {
        while (true) {
            val value = waypointsState.getValue()
            if (waypointsState.f(value, on5.a)) break
        }
        while (true) {
            val value = selectedStateFlow.getValue()
            if (selectedStateFlow.f(value, nof(null))) break
        }
        errorState.setValue(null)
        addressResult.setValue(null)
        isActive = false
    }

    /**
     * Returns false without writing anything when there is no selected tour, no stored entry for
     * it, or no value in distanceStateOwner. After those checks it always writes and returns true.
     */
    suspend fun saveTour(): Boolean {
        val value = selectedTour.getValue() as TourParcelable? ?: return false
        val tourEntry = pk5.s(tourApi.K(value.tourId)) as faj? ?: return false
        val tour = tourEntry.a
        val distance = (distanceStateOwner.a.getValue() as oof).a as s0g? ?: return false
        // The snapshot and elevation list are written before the summary passed to F.
        tourApi.L(tour.a, buildPlanningSnapshot())
        val elevation = elevationState.a.getValue() as List<*>
        tourApi.y(tour.a, elevation)
        val lastModification = saj.CREATE_OR_UPDATE
        val routeLength = qm5.w(routeState.a.getValue() as o2g)
        val startTime = g2b.b(distance.b)
        val endTime = g2b.b(distance.c)
        val elevationProfile = g2b.c(distance.d)
        val averagePace = distance.f.roundToInt()
        val maxPace = distance.g.roundToInt()
        val moveLength = distance.e
        tourApi.F(
            listOf(
                tsi.a(
                    tour,
                    routeLength,
                    null,
                    elevationProfile,
                    averagePace,
                    maxPace,
                    startTime,
                    endTime,
                    moveLength.A(cb5.SECONDS),
                    null,
                    null,
                    null,
                    lastModification,
                    -29573,
                    -1,
                    3,
                ),
            ),
        )
        preferences.i()
        return true
    }
}
