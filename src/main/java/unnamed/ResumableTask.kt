/*
 * Acts as a suspending step that the kind byte routes to one of seven transforms. Each transform
 * casts the constructor's source and argument, and the incoming result, to the types its branch
 * expects. It then emits into the collector. Most branches pass a whole flow to emitAll; one emits
 * a single list, and one collects its upstream directly. A kind paired with the wrong objects
 * fails at the first cast.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.shareIn

/**
 * Flow transform shared by several screens: [kind] selects how the upstream value is
 * turned into the flow (or list) handed to the collector.
 */
class ResumableTask(
	private val source: Any?,
	private val argument: Any?,
	private val kind: Byte,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

	override suspend fun invoke(
		collector: FlowCollector<Any?>,
		result: Any?,
	) {
		// Kinds 0 to 5 map to their own branches; any other value runs the favorites branch.
		when (this.kind.toInt()) {
			0 -> runLoadSource(collector, result)
			1 -> runSelectFlow(collector, result)
			2 -> runBoundingBox(collector, result)
			3 -> runMapPhotos(collector, result)
			4 -> runRoutePair(collector, result)
			5 -> runTourItems(collector, result)
			else -> runFavorites(collector, result)
		}
	}

	private suspend fun runLoadSource(
		collector: FlowCollector<Any?>,
		result: Any?,
	) {
		val source = this.source as ListScreenModel

		val record = result as ListScreenContent
		val items = record.items
		val emptyState = record.emptyState
		// Default resource id when the state carries none.
		val titleRes = record.titleRes ?: 2132018858
		val upstream = source.itemSource.items()

		// combine waits until all four flows have produced a value, then re-emits whenever any one
		// of them changes.
		collector.emitAll(
			combine(
				xi0(upstream, source, record, 1.toByte()),
				source.filterSource.filters(),
				qm5.B(source.query),
				ug1(
					this.argument as String,
					source,
					items,
					titleRes,
					emptyState,
					null,
				),
			),
		)
	}

	private suspend fun runSelectFlow(
		collector: FlowCollector<Any?>,
		result: Any?,
	) {
		val query = this.argument as ItemQuery
		val source = this.source as ItemFlowCache

		// A false result skips the cache entirely and emits one page built from null.
		val dynamicFlow: Flow<*> = if (result as Boolean) {
			// One shared flow per query, created on first use.
			source.flows.getOrPut(query) {
				val remote = source.remote
				val fetched = oz3.h(zg5.k(tsg(remote, query, null)))
				val pages = ki(zg5.l(g40(query, null, 3.toByte())), r41(query, null, 1.toByte()), 21.toByte())
				val state = source.stateStore.stateFor(query).state
				val loaded = z5g(qn1(source, query, null, 0.toByte()))
				// The replay of 1 gives a new collector the latest value while sharing is active.
				// The zero replay expiration clears that value as soon as sharing stops after the
				// stop timeout.
				combine(fetched, pages, state, loaded, rn1(5, null, 0.toByte()))
					.shareIn(
						source.scope,
						SharingStarted.WhileSubscribed(ItemFlowDefaults.stopTimeout, Duration.ZERO),
						1,
					)
			}
		} else {
			flowOf(ItemPage(null))
		}
		collector.emitAll(dynamicFlow)
	}

	private suspend fun runBoundingBox(
		collector: FlowCollector<Any?>,
		result: Any?,
	) {
		val key = this.argument as LookupCache

		val bounds = result as Position
		val filter = this.source as LookupModel
		val entries = key.entries as Map<*, *>

		val upstream = z5g(q58(bounds, entries, filter, null))
		val transform = r58(key, null, 0.toByte())
		hj5.u(collector)
		// Unlike the other branches, this one collects the upstream itself, handing the collector
		// and the r58 transform to at6 for each value.
		upstream.collect(at6(collector, transform, 1.toByte()))
	}

	private suspend fun runMapPhotos(
		collector: FlowCollector<Any?>,
		result: Any?,
	) {
		val coordinates = result as PositionSpan

		val factory = this.source as PositionFlowFactory
		val start = coordinates.start
		val end = coordinates.end
		val settingsFlow = (this.argument as SpanSettings).holder.flow

		collector.emitAll(
			factory.create(
				start,
				end,
				pd0(if6(settingsFlow, 1.toByte()), 3.toByte()),
				coordinates.options,
			),
		)
	}

	private suspend fun runRoutePair(
		collector: FlowCollector<Any?>,
		result: Any?,
	) {
		val source = this.source as EndpointModel
		val observer = source.endpointObserver

		// The result must be a Pair of two Endpoint values; each endpoint gets its own observed
		// flow.
		val pair = result as Pair<*, *>
		val first = pair.first as Endpoint
		val second = pair.second as Endpoint

		val firstFlow = is6(
			observer.observe(first),
			v3g(source, first, null, 1.toByte()),
		)
		val secondFlow = is6(
			observer.observe(second),
			v3g(source, second, null, 0.toByte()),
		)
		collector.emitAll(
			combine(
				firstFlow,
				secondFlow,
				(this.argument as EndpointSettings).changes(),
				fd0(source, null, 4.toByte()),
			),
		)
	}

	private suspend fun runTourItems(
		collector: FlowCollector<Any?>,
		result: Any?,
	) {
		val ordered = result as Array<List<*>?>

		val local = this.source as List<*>
		// Sections are matched to results by index, and extras is read at the same index. For
		// example, two sections with ordered = [listA, null] give section 0 listA and section 1 an
		// empty list.
		collector.emit(
			local.mapIndexed { i, item ->
				SectionContent(
					item as Section,
					ordered[i] ?: emptyList<Any?>(),
					(this.argument as SectionConfig).extras[i],
				)
			},
		)
	}

	private suspend fun runFavorites(
		collector: FlowCollector<Any?>,
		result: Any?,
	) {
		val set = result as Set<*>

		val source = this.source as FilterModel
		val registry = source.registry as FilterRegistry

		// Entries no longer selected are reset before the new selection is stored.
		registry.filters
			.filterNot { it.key() in set }
			.forEach { it.reset() }
		// Example: with filters keyed a, b and c and a set of {b}, filters a and c are reset and
		// activeKeys becomes {b}.
		registry.activeKeys = set

		// Only an empty selection builds the alternate flow; any non-empty selection emits the
		// flow passed in as the argument.
		val dynamicFlow: Flow<*> = if (set.isEmpty()) {
			is6(mn5.a, hme(source, null, 16.toByte()))
		} else {
			this.argument as Flow<*>
		}
		collector.emitAll(dynamicFlow)
	}
}
