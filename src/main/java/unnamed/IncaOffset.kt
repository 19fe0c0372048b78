/*
 * A serializable pair of float offsets, top and left.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class IncaOffset(val top: Float, val left: Float)
