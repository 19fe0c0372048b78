package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A cold flow that kotlinx.coroutines' flow { } builder makes from a suspend block. */
typealias ActivityPagingSource = Flow<Any?>

/** kotlinx.coroutines' flow { }: each collection runs [block] with the collector. */
fun ActivityPagingSource(block: suspend FlowCollector<Any?>.() -> Unit): ActivityPagingSource = flow(block)
