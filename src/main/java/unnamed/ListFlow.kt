package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A stream that also exposes the entries it currently holds.
 */
interface ListFlow<T> : Flow<T> {
    /**
     * The entries currently held.
     */
    val entries: List<T?>
}
