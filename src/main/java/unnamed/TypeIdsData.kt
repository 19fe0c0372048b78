/*
 * Serializable list of integer type ids; toString labels it Data.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class TypeIdsData (
    val typeIds: List<Int>
) {
    override fun toString(): String {
        return "Data(typeIds=$typeIds)"
    }
}
