/*
 * Every member is a single forwarding call with no state, and several names share one operator:
 * distinct and distinctUntilChanged behave the same, as do drop and dropElements.
 */
package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.transformLatest

/** The kotlinx.coroutines Flow operators the code calls through one object. */
@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
object FlowOperators {
    /**
     * Plain ==, so two nulls count as equivalent.
     */
    @JvmField val DEFAULT_EQUIVALENCE: (Any?, Any?) -> Boolean = { old, new -> old == new }
    /**
     * Each element is its own key.
     */
    @JvmField val defaultKey: (Any?) -> Any? = { it }

    @JvmStatic fun <T> distinct(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
    @JvmStatic fun <T> distinctUntilChanged(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
    /**
     * Only the keys of neighbouring elements are compared. With a length key and ==, "ab" then
     * "cd" emits only "ab", but "ab", "c", "ef" emits all three.
     */
    @JvmStatic fun <T> distinctBy(flow: Flow<T>, keySelector: (T) -> Any?, areEquivalent: (Any?, Any?) -> Boolean): Flow<T> =
        flow.distinctUntilChanged { old, new -> areEquivalent(keySelector(old), keySelector(new)) }
    /**
     * take requires a count above zero and throws IllegalArgumentException otherwise.
     */
    @JvmStatic fun <T> limit(flow: Flow<T>, count: Int): Flow<T> = flow.take(count)
    @JvmStatic fun <T> drop(flow: Flow<T>, count: Int): Flow<T> = flow.drop(count)
    @JvmStatic fun <T> dropElements(flow: Flow<T>, count: Int): Flow<T> = flow.drop(count)
    @JvmStatic fun <T, R> map(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.map(transform)
    /**
     * A new element cancels the transform still running for the previous one.
     */
    @JvmStatic fun <T, R> mapLatest(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> = flow.mapLatest(transform)
    @JvmStatic fun <T, R> transform(flow: Flow<T>, block: suspend FlowCollector<R>.(T) -> Unit): Flow<R> = flow.transform(block)
    @JvmStatic fun <T, R> transformLatest(flow: Flow<T>, block: suspend FlowCollector<R>.(T) -> Unit): Flow<R> =
        flow.transformLatest(block)
}
