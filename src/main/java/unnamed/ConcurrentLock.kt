package unnamed

import kotlinx.coroutines.sync.withLock as mutexWithLock

/** The coroutine mutex (kotlinx.coroutines.sync.Mutex). */
typealias ConcurrentLock = kotlinx.coroutines.sync.Mutex

fun ConcurrentLock(locked: Boolean = false): ConcurrentLock = kotlinx.coroutines.sync.Mutex(locked)

suspend inline fun <T> ConcurrentLock.withLock(owner: Any? = null, action: () -> T): T = mutexWithLock(owner, action)
