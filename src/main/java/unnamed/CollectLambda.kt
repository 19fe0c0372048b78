/*
 * Collects a list from a source chosen by kind: 0 fetches, 1 inserts a record, any other value
 * loads items.
 */
package unnamed

class CollectLambda(
    private val source: Any?,
    private val kind: Byte,
) : Collectable {
    override suspend fun collect(): Any? = when (kind) {
        0.toByte() -> (source as FetchSource).fetch().toList()
        1.toByte() -> (source as SyncRepository2).insertRecord().toList()
        else -> (source as ItemSource).load().toList()
    }
}
