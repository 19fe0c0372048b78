/*
 * Declares an iterator that can also be closed to release what it holds.
 */
package unnamed

import java.io.Closeable

interface CloseableIterator<IT : Any> : Closeable {
    fun hasNext(): Boolean
}
