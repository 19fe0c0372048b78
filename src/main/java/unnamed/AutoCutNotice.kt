/*
 * Immutable record of the distance and duration removed from an activity ending at activityEnd,
 * plus whether the notice was dismissed.
 */
package unnamed

import kotlin.time.Duration
import kotlinx.datetime.Instant

data class AutoCutNotice(
    val activityEnd: Instant,
    val removedDistance: Double,
    val removedDuration: Duration,
    val isDismissed: Boolean
) {
    /**
     * Formats removedDistance with Length.format instead of printing the raw Double.
     */
    override fun toString(): String {
        // equals and hashCode still compare the raw Double; only this text is formatted.
        return "AutoCutNotice(activityEnd=" + this.activityEnd + ", removedDistance=" + Length.format(
            this.removedDistance
        ) + ", removedDuration=" + this.removedDuration + ", isDismissed=" + this.isDismissed + ")"
    }
}
