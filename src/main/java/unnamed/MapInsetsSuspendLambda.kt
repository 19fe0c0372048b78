/*
 * Two suspend extensions. One pads the map from the bottom sheet's height and then signals that
 * the insets step is done. The other steps a reference date back by a period-dependent amount and
 * waits for a stats load from that date.
 */
package unnamed

import java.util.Date
import kotlinx.coroutines.CoroutineScope

internal suspend fun BottomSheetFragment.applyMapInsets(value: Int) {
    val bottomSheetHeight = value

    // The limit is three quarters of the root height. With a 2000 px root it is 1500, so a 1200 px
    // sheet pads the map and a 1600 px sheet does not.
    val bottomMapButtonFrame = BottomSheetViews.root(this).height * 3 / 4
    if (bottomSheetHeight < bottomMapButtonFrame) {
        val baseInsets = BottomSheetViews.mapInsets(this)

        val mapController = getMapControllerSuspend()
        mapController.setVisibleLayers(
            intArrayOf(
                baseInsets.left,
                baseInsets.top,
                baseInsets.right,
                bottomSheetHeight.coerceAtLeast(baseInsets.bottom)
            )
        )
    }
    // Completed on both branches, so anything waiting on it resumes even when no padding was set.
    mapSafeAreaInsetsApplied.complete(Unit)
}

internal suspend fun TourStatsViewModel.scheduleStatsLoad(
    scope: CoroutineScope,
    period: StatsPeriod,
    filter: StatsFilter,
    pendingRefresh: Int
) {
    val timeReference = defaultValues.value as Date
    val shift = pendingRefresh * -1
    // Ordinal 1 steps four times as far as the others: with pendingRefresh 2 it shifts by -8
    // instead of -2.
    val prevTime = when (period.ordinal) {
        0 -> DateMath.add(timeReference, 4, shift)
        1 -> DateMath.add(timeReference, 4, pendingRefresh * -4)
        2 -> DateMath.add(timeReference, 2, shift)
        3 -> DateMath.add(timeReference, 1, shift)
        else -> throw NoWhenBranchMatchedException()
    }

    // Awaited, so this function returns only after the load task's deferred finishes, and a
    // failure surfaces here.
    CoroutineBuilders.async(
        scope,
        null,
        StatsLoadTask(this, prevTime, period, filter, null),
        3
    ).await()
}
