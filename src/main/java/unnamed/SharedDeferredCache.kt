package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.job

/** Split out of TrackStore (a generated name shared by several roles): Shares one running Deferred among concurrent callers until its job ends (first: the scope, second: the block, third: the cached entry, fourth: the lock). */
class SharedDeferredCache {

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    public suspend fun getOrCreateScope(): Any? {
        // The lock only covers picking or creating the cached scope. The await happens after
        // unlocking, so concurrent callers are not blocked and share one Deferred.
        val lock = fourth as ReentrantLock
        lock.lock()
        val cached: d4a
        try {
            var current = third as d4a?
            if (current != null && (current.b_3 as r69).i()) {
                current = null
            }
            if (current == null) {
                current = createScope()
                third = current
            }
            cached = current
        } finally {
            lock.unlock()
        }
        return (cached.c_3 as Deferred<*>).await()
    }

    public fun createScope(): d4a {
        val context = (first as CoroutineScope).coroutineContext
        // A scope whose job is no longer active makes this throw li8 before any work is started.
        if (!context.job.isActive) {
            throw li8("Scope is not active")
        }
        val parent = context.job
        val job = r69(parent)
        val scope = CoroutineScope(context + job)
        val deferred = scope.async {
            (second as suspend () -> Any?).invoke()
        }
        return d4a(job, false, deferred, 13.toByte())
    }
}
