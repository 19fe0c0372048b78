package unnamed

import io.sentry.n0
import io.sentry.u5

interface EventSource {
    val label: String
    /**
     * Defaults to false, so an implementer handles events only by overriding this.
     */
    fun shouldHandle(event: u5, hint: n0): Boolean {
        return false
    }
    val value: Double?
}
