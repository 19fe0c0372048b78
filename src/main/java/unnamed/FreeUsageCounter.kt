package unnamed

/** Remaining free uses of a PRO feature: the local counter [counterKey] against the remote quota [quotaKey]. */
interface FreeUsageCounter {
    fun remaining(counterKey: String, quotaKey: String): Int
}
