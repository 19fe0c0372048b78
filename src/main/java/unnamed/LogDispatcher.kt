/*
 * Forwards every logging call to each tree in the Timber.c array, and lets new trees be planted
 * into the Timber.b list that the array is copied from. plant adds a tree while holding a lock on
 * the list, then publishes a fresh array. The forwarding methods therefore iterate the array
 * without locking and see either the old set of trees or the new one.
 */
package unnamed

import timber.log.Timber

class LogDispatcher : Logger2() {
    // ================================   re-dispatch to the planted trees   ===================================

    override fun logError(s: String, e: Throwable?, vararg os: Any?) {
        for (tree in Timber.c) tree.logError(s, e, *os)
    }

    override fun logDebug(s: String, vararg os: Any?) {
        for (tree in Timber.c) tree.logDebug(s, *os)
    }

    override fun error(e: Exception) {
        for (tree in Timber.c) tree.error(e)
    }

    override fun logWarning(s: String, e: Throwable?, vararg os: Any?) {
        for (tree in Timber.c) tree.logWarning(s, e, *os)
    }

    override fun logInfo(s: String, vararg os: Any?) {
        for (tree in Timber.c) tree.logInfo(s, *os)
    }

    override fun logVerbose(s: String, e: Throwable?, vararg os: Any?) {
        for (tree in Timber.c) tree.logVerbose(s, e, *os)
    }

    override fun logTrace(s: String, vararg os: Any?) {
        for (tree in Timber.c) tree.logTrace(s, *os)
    }

    override fun logFailure(e: Exception, s: String, vararg os: Any?) {
        for (tree in Timber.c) tree.logFailure(e, s, *os)
    }

    override fun logNotice(s: String, vararg os: Any?) {
        for (tree in Timber.c) tree.logNotice(s, *os)
    }

    override fun logCritical(s: String, e: Throwable?, vararg os: Any?) {
        for (tree in Timber.c) tree.logCritical(s, e, *os)
    }

    override fun logFine(s: String, vararg os: Any?) {
        for (tree in Timber.c) tree.logFine(s, *os)
    }

    /**
     * Planting the dispatcher into itself is rejected, because every forwarded call would then
     * reach the dispatcher again and recurse.
     */
    fun plant(tree: Logger2) {
        if (tree !== this) {
            synchronized(Timber.b) {
                Timber.b.add(tree)
                // Replacing the whole array, rather than changing it in place, keeps loops already
                // iterating the old array unaffected.
                Timber.c = Timber.b.toTypedArray()
            }
        } else {
            AlignmentBias.throwIllegalArgumentMessage("Cannot plant Timber into itself.")
        }
    }

    /**
     * Stores the tag in the explicitTag holder of every tree present at the time of the call.
     */
    fun tag(s: String) {
        for (tree in Timber.c) tree.explicitTag.set(s)
    }
}
