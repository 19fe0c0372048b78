/*
 * Serializable request body that carries a list of possibly null 3D planning coordinates.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class Planning3DPostBody(val coordinates: List<Planning3DCoordinate?>)
