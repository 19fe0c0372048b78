/*
 * One in-app message interaction: its id, time, message instance, OPENED or FAILED status, and an
 * optional description.
 */
package unnamed

import java.time.ZonedDateTime

data class InAppInteraction(
    val interactionId: String,
    val time: ZonedDateTime,
    val messageInstanceId: Long,
    val status: Status,
    val statusDescription: String?
) {
    enum class Status {
        OPENED,
        FAILED
    }
}
