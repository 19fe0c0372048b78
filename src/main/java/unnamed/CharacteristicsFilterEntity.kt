/*
 * Holds a set of characteristic strings, with a serializer generated by kotlinx.serialization.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CharacteristicsFilterEntity(val characteristics: Set<String>)
