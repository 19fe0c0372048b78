/*
 * Holds one SharedState for the whole process, null until assigned; it is volatile, so a write is
 * seen by every thread.
 */
package unnamed

object SharedStateHolder {
        @Volatile
        @JvmField
        var sharedState: SharedState? = null
}
