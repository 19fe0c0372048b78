package unnamed

import kotlinx.datetime.Instant

/**
 * Lets a value report itself as an [Instant].
 */
interface InstantProvider {
    fun toInstant(): Instant
}
