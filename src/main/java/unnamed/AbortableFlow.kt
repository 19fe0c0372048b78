/*
 * Collects upstream through a CountingCollector given a zero counter, the count limit and a fresh
 * token per collect call, and swallows only a FlowAbortedException owned by that token.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

class AbortableFlow(@JvmField val upstream: Flow<Any?>, count: Int) : Flow<Any?> {
	@JvmField
	val count: Int = count

	override suspend fun collect(collector: ValueCollector) {
		val token = Any()
		val counter = CounterHolder(0)
		try {
			upstream.collect(CountingCollector(counter, count, collector, token))
		} catch (e: FlowAbortedException) {
			// Only swallow the abort raised by this collector.
			if (e.owner !== token) {
				throw e
			}
		}
	}
}
