/*
 * Picks a source stream from value according to variant and forwards everything it emits to the
 * collector. Variant 0 reads a TourIdentifier, 1 reads a Long, and any other byte reads a Pair of
 * two GeoLocation2. Each cast is unchecked, so a mismatched value throws ClassCastException.
 */
package unnamed

import com.brinefen.tour.common.ui.navigation.TourIdentifier
import com.brinefen.tour.tour.ui.detail.TourDetailViewModel

class DetailActionJob(private val variant: Byte, private val viewModel: TourDetailViewModel) {
    suspend fun invoke(collector: StreamCollector<Any?>, value: Any?) {
        when (variant) {
            // Expects a TourIdentifier; a subtype other than TrackBackupEvent or TourIdentifier.Hash throws
            // NoWhenBranchMatchedException.
            0.toByte() -> {
                val it = value as TourIdentifier
                val source = when (it) {
                    is TrackBackupEvent -> viewModel.tourRepository.getItemFlow(it.id)
                    is TourIdentifier.Hash -> BlockStream(TourDetailLoader(viewModel, it, null, 14))
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emitAllFrom(source)
            }
            1.toByte() -> {
                val it = value as Long
                // Observes scope for that Long with ItemType.Tours and forwards the result
                // unchanged.
                val ids = viewModel.scope.observe(it, ItemType.Tours)
                collector.emitAllFrom(ids)
            }
            else -> {
                val registry = viewModel.tourTypeRegistry
                val pair = value as Pair<*, *>
                val first = pair.first as GeoLocation2
                val second = pair.second as GeoLocation2
                // Each location observes the tour type registry, and the result is mapped through
                // its own WaypointLoader.
                val firstStream = MappedStream(registry.observe(first), WaypointLoader(viewModel, first, null, 1))
                val secondStream = MappedStream(registry.observe(second), WaypointLoader(viewModel, second, null, 0))
                // Joins both location streams with the network status stream through
                // DetailCombiner, then forwards the combined stream.
                val combined = combineStreams(
                    firstStream,
                    secondStream,
                    viewModel.networkStatus.observe(),
                    DetailCombiner(viewModel, null, 5),
                )
                collector.emitAllFrom(combined)
            }
        }
    }
}
