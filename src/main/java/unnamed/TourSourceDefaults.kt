/*
 * Declares a serializable sealed interface with an explicitly named, empty companion object.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
sealed interface TourSourceDefaults {
    companion object Companion
}
