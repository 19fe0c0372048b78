// Written from its caller (SearchFragment): the block the fragment repeats while STARTED for a saved-state result flow.
package unnamed

import androidx.lifecycle.SavedStateHandle
import com.brinefen.tour.search.ui.SearchFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [results] and hands each value to SearchResultHandler of the same kind: kind 0 for the
 * filter set result, kind 1 for the search-in-area flag.
 */
class SavedResultCollector(
    private val results: Flow<Any?>,
    completion: Continuation<*>?,
    private val fragment: SearchFragment,
    private val savedState: SavedStateHandle,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val handler = SearchResultHandler(scope, null, fragment, savedState, kind) as suspend (Any?) -> Unit
        results.collectLatest(handler)
    }
}
