/*
 * Scores candidate places, thins them by spacing and publishes the grouped results through a
 * shared holder and a state sink. Each place gets an elevation and a score, made of a distance
 * term plus either its clamped peak score or its base score, and the list is sorted. When
 * precomputeAll is set, one group is built per spacing distance and published as settled.
 * Otherwise the stored groups are filtered down to the current places and published as refining,
 * and a detail-loading flow goes on updating them.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Ref
import timber.log.Timber

class PeakFinderCoroutine(
    val settings: PeakSettings,
    val peakSource: PeakSource,
    val groupProvider: Ref.ObjectRef<Any?>,
    val cache: PeakCache,
    val metadataListener: FlagHolder2,
    val stateSink: CoroutineScopeHolder3,
    val concurrentCache: ConcurrentHashMap<Any, Any>,
    val scope: PeakScope,
) {
    suspend operator fun invoke(places: List<CandidatePeak>) {
        val scored = places.map { peak ->
            val type = peak.type
            val distance = GeoCoordinate.distance(settings, peak.location)
            val elevation = ValueEncoder.elevation(settings, peak.location)
            // Nearby places score higher; peaks lose score with distance more slowly than other places
            val distanceScore = ((50.0 - distance.coerceAtLeast(0.0) / 1000.0) *
                    (if (type == SummitPointType.PEAK) 2.0 else 20.0)).coerceAtLeast(0.0)
            // Worked example: a peak 10 km away gets (50 - 10) * 2 = 80, another place at the same
            // distance gets 800, and anything beyond 50 km gets 0.
            val peakScore = peak.peakScore?.takeIf { type == SummitPointType.PEAK && it.toDouble().isFinite() }
            val score = if (peakScore != null) {
                // A peak score is clamped to 0..100 and scaled by 10, so it adds at most 1000; a
                // non-peak with base score 3 gets 600.
                peakScore.toDouble().coerceIn(0.0, 100.0) * 10.0
            } else {
                (peak.baseScore ?: 0L).toDouble() * 200.0
            }
            ScoredPlace(elevation, score + distanceScore, peak)
        }.sortedWith(ScoredPlaceComparator(12))
        val spacings = PeakSpacing.distances
        var groups: List<List<ScoredPlace>> = emptyList()
        // The first spacing gives the list used for logging and for seeding the groups on the
        // first run.
        val spaced = PeakSpacing.space(scored, spacings.first().toDouble(), emptyList())
        Timber.d("PeakFinder places: %d after filter, %d after spacing", places.size, spaced.size)
        if (peakSource.precomputeAll) {
            for (spacing in spacings) {
                // Each pass also receives every place already placed in an earlier group.
                groups = groups + listOf(PeakSpacing.space(scored, spacing.toDouble(), groups.flatten()))
            }
            val grouped = PeakCache.toPlaceGroups(groups)
            groupProvider.element = grouped
            metadataListener.value = true
            stateSink.emit(PeakGroupsUpdate(grouped, PeakGroupsStage.SETTLED))
            return
        }
        // The holder is seeded only once; later calls reuse and refine the groups already stored.
        if (!metadataListener.value) {
            groupProvider.element = listOf(spaced.map { it.place })
            metadataListener.value = true
        }
        val peaksAsSet = places.toHashSet()
        // Places that are no longer candidates are dropped from each stored group, and groups left
        // empty are kept.
        val refined = (groupProvider.element as Iterable<List<CandidatePeak>>).map { group ->
            group.filter { peaksAsSet.contains(it) }
        }
        groupProvider.element = refined
        stateSink.emit(PeakGroupsUpdate(refined, PeakGroupsStage.REFINING))
        val loader = PeakDetailsLoader(concurrentCache, scope, cache, settings, null)
        PlaceFlow(PeakDetailsEmitter(scored, loader, null))
            .collect(PeakGroupsCollector(groupProvider, cache, concurrentCache, places, stateSink))
    }
}
