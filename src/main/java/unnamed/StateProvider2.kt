package unnamed

import kotlinx.datetime.Instant

/**
 * Supplies an [Instant].
 */
interface StateProvider2 {
    fun getState(): Instant
}
