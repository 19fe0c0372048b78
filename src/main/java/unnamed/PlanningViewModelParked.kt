package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * PlanningViewModel's members that stand on merged lambdas and shrunk types whose bodies are in no file (the
 * two option sources' states, the position, elevation-graph and map states, the collection restart, the
 * elevation save and the preference call after a save), moved here unchanged with the constructor parameters
 * only they read, so that the view model compiles; this file stays out until they have their classes.
 */
class PlanningViewModelParked(
    positionProvider: y5k,
    val settings: ce9,
    val connectivity: xp5,
    val waypointStore: and,
    injectedDependency: uha,
    val mapProvider: dge,
    val localeProvider: mdc,
    val tourSaver: u51,
    val userSession: z57,
    val syncManager: w1m,
    val preferences: ht,
    val routeCalculator: joj,
    val clock: u6a,
    firstSource: gcf,
    secondSource: gcf,
) : aml() {
    var collectJob: zih? = null
    val firstOptionState: cnh = ld5.D(this, w2g(firstSource, this, 0))
    val secondOptionState: cnh = ld5.D(this, w2g(secondSource, this, 1))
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
    val waypointSelectionState: g6f = kt6.e(
        xi0(waypointsState, addressQuery, zy0(3, null, 24), 3),
        gvn.p(this),
        SharingStarted.Eagerly,
        on5.a,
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
        aw1.c(gvn.p(this), null, null, y2g(this, null, 1), 3)
        aw1.c(gvn.p(this), null, null, y2g(this, null, 2), 3)
    }

    /**
     * Cancels the previous job before launching, so at most one collection started here runs at a
     * time.
     */
    fun restartCollection() {
        collectJob?.b(null)
        collectJob = aw1.c(gvn.p(this), null, null, eof(this, null, 3), 3)
    }

    suspend fun saveTour(): Boolean {
        val elevation = elevationState.a.getValue() as List<*>
        tourApi.y(tour.a, elevation)
        preferences.i()
        return true
    }
}
