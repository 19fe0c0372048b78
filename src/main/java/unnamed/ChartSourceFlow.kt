package unnamed

public class ChartSourceFlow(
    private val flow: PageSource3,
    private val source: YearlyReviewStorage,
    private val pageIndex: Int,
) : Producer {
    /**
     * Each call wraps the emitter in a new collector bound to this page index.
     */
    override suspend fun produce(emitter: FlowEmitter) {
        val collector = YearlyReviewCacheFlow(emitter, source, pageIndex)
        flow.collect(collector)
    }
}
