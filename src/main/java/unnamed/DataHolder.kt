/*
 * Exposes an untyped data flow, plus a suspending collect that takes a two-argument block.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow

interface DataHolder<T> {
    val data: Flow<Any?>
    suspend fun collect(block: Function2<*, *, *>): Any?
}
