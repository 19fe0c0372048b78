/*
 * Runs a suspending block while holding a coroutine mutex, releasing it in finally even when the
 * block throws.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class MutexHolder {
    val mutex: Mutex = Mutex()

    suspend fun <T> withLock(block: suspend () -> T): T {
        val m = mutex
        m.lock()
        return try {
            block()
        } finally {
            m.unlock(null)
        }
    }
}
