/*
 * Exposes a label and an optional numeric value; by default it handles no Sentry event.
 */
package unnamed

import io.sentry.Hint
import io.sentry.SentryEvent

interface EventSource {
    val label: String
    /**
     * Without an override this returns false for every event and hint.
     */
    fun shouldHandle(event: SentryEvent, hint: Hint): Boolean {
        return false
    }
    val value: Double?
}
