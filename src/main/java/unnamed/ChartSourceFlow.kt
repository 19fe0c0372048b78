/*
 * Turns a Boolean flow into a flow of nullable YearlyReviewModel lists: each collection passes the
 * Boolean values through a YearlyReviewCacheFlow bound to the storage and page index.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The flow [SummaryCardProvider.reviewCards] returns. */
typealias ReviewCardsFlow = ChartSourceFlow

public class ChartSourceFlow(
    private val flow: Flow<Boolean>,
    private val source: YearlyReviewStorage,
    private val pageIndex: Int,
) : Flow<List<YearlyReviewModel>?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<List<YearlyReviewModel>?>) {
        // The collector is cast to accept Any? so YearlyReviewCacheFlow can emit into it.
        val cacheCollector = YearlyReviewCacheFlow(collector as FlowCollector<Any?>, source, pageIndex)
        flow.collect(cacheCollector)
    }
}
