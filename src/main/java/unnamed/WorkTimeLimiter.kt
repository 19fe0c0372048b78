package unnamed

/** Split out of TrackStore (a generated name shared by several roles): Stops a work run that is still going after 90 minutes (first: the scheduler, third: the lock, fourth: the tokens' runnables). */
class WorkTimeLimiter : f6i {

    var first: Any? = null

    var second: Any? = null

    var third: Any? = null

    var fourth: Any? = null

    // The stop runnable fires after 90 minutes unless cancelled before.
    public fun scheduleDelayed(token: mjh) {
        val stopRunnable = s5a(this@WorkTimeLimiter, token, 19.toByte())
        // The token map is guarded by the third slot, and the runnable is posted outside that
        // lock.
        synchronized(third!!) {
            (fourth as LinkedHashMap<mjh, Runnable>).put(token, stopRunnable)
        }
        (first as o51).x(stopRunnable, 5400000L)
    }

    public fun cancelDelayed(token: mjh) {
        // Removing under the lock means only one caller gets the runnable back to cancel. An
        // unknown token does nothing.
        val stopRunnable = synchronized(third!!) {
            (fourth as LinkedHashMap<mjh, Runnable>).remove(token)
        }
        if (stopRunnable != null) {
            (first as o51).m(stopRunnable)
        }
    }
}
