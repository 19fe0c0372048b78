package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowAdapter(
	val upstream: Flow<Any?>,
	val transform: BoundsPadding,
	val kind: Byte,
) : Flow<Any?> {
	/**
	 * Each collect runs the upstream once. Kind 0 uses filter mode 0; any other kind uses mode 1.
	 */
	override suspend fun collect(collector: FlowCollector<Any?>) {
		// Both variants wrap the downstream collector; only the filter mode differs.
		when (this.kind.toInt()) {
			0 -> upstream.collect(BoundsFilter(collector, transform, 0))

			else -> upstream.collect(BoundsFilter(collector, transform, 1))
		}
	}
}
