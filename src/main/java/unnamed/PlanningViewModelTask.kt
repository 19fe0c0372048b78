/*
 * Runs one PlanningViewModel coroutine job chosen by kind. Kind 0 collects premium state, 1
 * collects map layer events, 2 collects heatmap events and 3 saves. Any other kind adds the
 * current planning to personalization. Each collector is a PlanningCollector tagged with the same
 * number as its branch.
 */
package unnamed

import timber.log.Timber
import kotlinx.coroutines.CoroutineScope

class PlanningViewModelTask(
    private val t: PlanningViewModel,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val t = t
        when (kind.toInt()) {
            0 -> {
                val debouncedUserIsPremium = FlowFilters.distinctBy(
                    t.premiumState,
                    FlowFilters.defaultKeySelector,
                    PairPredicate(16.toByte()),
                )
                FlowSupport.collectWith(debouncedUserIsPremium, PlanningCollector(t, null, 0.toByte()))
            }
            1 -> {
                FlowSupport.collectWith(t.mapLayerEvents, PlanningCollector(t, null, 1.toByte()))
                // Collecting a SharedFlow does not return normally, so reaching this line is
                // treated as a broken invariant.
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            2 -> {
                FlowSupport.collectWith(t.heatmapEvents, PlanningCollector(t, null, 2.toByte()))
                throw IllegalStateException("SharedFlow never completes, this call should never return.")
            }
            // Moved into PlanningViewModel.runSave.
            3 -> t.runSave()
            else -> {
                // Each guard returns quietly, so nothing is added without a loaded draft, without
                // waypoints, or when no route can be built from them. A cast throws if the state
                // is not a LoadedValue or the waypoints are not a List.
                val planning = (t.planning.state.value as LoadedValue).data as PlanningDraft? ?: return
                val points = (t.waypoints.state.value as List<*>).takeIf { it.isNotEmpty() } ?: return
                val route = CommonUtils.toRouteOrNull(points) ?: return
                // A failed add is only logged as a warning and is not rethrown.
                t.personalizationRepository.addPlanning(AddPlanningTask(route, t, planning))
                    .onFailure { Timber.Forest.w(it, "Unable to add planning to personalization") }
            }
        }
    }
}
