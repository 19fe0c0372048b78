package unnamed

/** A launched coroutine's handle (kotlinx.coroutines.Job). */
typealias CollectJob = kotlinx.coroutines.Job
