/*
 * Contract for tagging crash reports with a user id and recording throwables.
 */
package unnamed

interface CrashReporter {
    fun setUserId(id: String)
    fun recordException(th: Throwable)
}
